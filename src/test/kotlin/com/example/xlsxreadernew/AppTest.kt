package com.example.xlsxreadernew

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.utils.exts.PreferenceHelper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: each runs on the Application that the manifest names, which starts
 * Koin; documents go under storage/emulated/0 of the working directory, where Repo looks.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val storage = File("storage/emulated/0")

    @After
    fun tearDown() {
        stopKoin()
        // The database is a process-wide singleton: the next test's Application gets a new one.
        RecentFilesDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        File("storage").deleteRecursively()
    }

    fun document(name: String, bytes: ByteArray = ByteArray(2048)): File =
        File(storage, name).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /** The app skips its first-run language screen and has been granted notifications. */
    fun returningUser() {
        PreferenceHelper.set("FIRST_TIME", false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Robolectric allows every app op until told otherwise. */
    fun storageAccess(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /** Robolectric's default network has no internet capability: give it one. */
    fun goOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until condition holds, while background work finishes. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(2000) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The main screen, with these documents in the storage. */
    fun mainWith(vararg names: String): MainActivity {
        names.forEach { document(it) }
        returningUser()
        return start(MainActivity::class.java).get()
    }

    fun MainActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.containerview)!!

    fun MainActivity.list(): RecyclerView = shown().requireView().findViewById(R.id.recycler_list_home)

    /** The titles of the rows on screen, from the top. */
    fun MainActivity.titles(): List<String> {
        idle()
        val list = list()
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.filename_home).text.toString() }
    }

    fun MainActivity.waitForRows(count: Int) = waitUntil { list().adapter?.itemCount == count }

    /** Taps a row's menu and one of its items. */
    fun MainActivity.menuItem(row: Int, item: Int) {
        list().getChildAt(row).findViewById<View>(R.id.more_options).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
