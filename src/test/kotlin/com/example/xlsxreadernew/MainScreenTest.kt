/*
 * Tests the main screen's frame around the lists. Each radio tab swaps its fragment into
 * containerview and sets the toolbar's title and colour. The navigation drawer's items start the
 * language screen, the rating dialog, a web view intent and a share chooser. Back closes an open
 * drawer before it asks to leave. The refresh toast is checked, and so is the one notification
 * request per run. Because the drawer animates, its frames are stepped by hand with settle.
 */
package com.example.xlsxreadernew

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.localization.LocalizationActivity
import com.example.xlsxreadernew.ui.dialogs.DialogExit
import com.example.xlsxreadernew.ui.dialogs.DialogRating
import com.example.xlsxreadernew.ui.fragments.FragmentFavorites
import com.example.xlsxreadernew.ui.fragments.FragmentHome
import com.example.xlsxreadernew.ui.fragments.PdfFragment
import com.example.xlsxreadernew.ui.fragments.PowerPointFragment
import com.example.xlsxreadernew.ui.fragments.RecentFragment
import com.example.xlsxreadernew.ui.fragments.WordFragment
import com.example.xlsxreadernew.utils.exts.perVar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MainScreenTest : AppTest() {

    /**
     * idle lets the fragment transaction begun during setup finish before anything is read.
     */
    private fun main(): MainActivity = mainWith().also { idle() }

    /** The drawer slides as it is drawn; Robolectric draws nothing, so its frames are run here. */
    private fun settle(drawer: DrawerLayout) = repeat(60) {
        // Sixty 16 ms steps cover about one second of virtual time, with computeScroll advancing
        // the drawer's slide on each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawer.computeScroll()
    }

    @Test
    fun eachTabSwitchesTheFragmentTitleAndColour() {
        val main = main()
        val title = main.findViewById<TextView>(R.id.xlsx_only_text)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.containerview) is FragmentHome)
        // Each entry holds the radio id, the fragment class expected and a pair of title string
        // and toolbar colour. Excel comes last, so the screen ends as it started.
        listOf(
            Triple(R.id.word_radio, WordFragment::class.java, R.string.word_reader to R.color.toolbar_word),
            Triple(R.id.powerpoint_radio, PowerPointFragment::class.java, R.string.ppt_reader to R.color.toolbar_ppt),
            Triple(R.id.pdf_radio, PdfFragment::class.java, R.string.pdf_reader to R.color.toolbar_pdf),
            Triple(R.id.hisory_radio, RecentFragment::class.java, R.string.history to R.color.toolbar_hist),
            Triple(R.id.fav_radio, FragmentFavorites::class.java, R.string.favorites to R.color.toolbar_fav),
            Triple(R.id.excel_radio, FragmentHome::class.java, R.string.xls_reader to R.color.toolbar_green),
        ).forEach { (radio, fragment, looks) ->
            main.binding.radioGroup.check(radio)
            idle()
            assertEquals(fragment, main.supportFragmentManager.findFragmentById(R.id.containerview)!!.javaClass)
            assertEquals(main.getString(looks.first), title.text)
            // The toolbar's background must be a ColorDrawable, or the cast fails.
            assertEquals(ContextCompat.getColor(main, looks.second), (main.binding.toolbarLayout.toolbar.background as ColorDrawable).color)
        }
    }

    @Test
    fun theDrawerOffersLanguageFeedbackPrivacyAndSharing() {
        val main = main()
        assertEquals("Version 1.8", main.binding.versionTextView.text)
        // The toolbar button opens the drawer with animation, so it only counts as open after
        // settle.
        main.binding.toolbarLayout.imageDrawer.performClick()
        settle(main.binding.drawerLayout)
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        val menu = main.binding.navigationa.menu

        // performIdentifierAction reaches the navigation listener just as a tap on the item would.
        menu.performIdentifierAction(R.id.change_language, 0)
        assertEquals(LocalizationActivity::class.java.name, nextStarted()!!.component!!.className)
        menu.performIdentifierAction(R.id.feedback, 0)
        assertTrue(ShadowDialog.getLatestDialog() is DialogRating)
        menu.performIdentifierAction(R.id.privacy_policy, 0)
        // Privacy opens a VIEW intent whose data is a web address.
        nextStarted()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.data.toString().startsWith("https://")) }
        menu.performIdentifierAction(R.id.share, 0)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text inside the chooser ends with the app's package name.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeLeaving() {
        val main = main()
        // Opened without animation, so the drawer is open immediately.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        settle(main.binding.drawerLayout)
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // The first back only closes the drawer; no exit dialog may appear.
        assertFalse(ShadowDialog.getLatestDialog() is DialogExit)
        main.onBackPressed()
        // With the drawer closed, back shows DialogExit, and its yes button finishes the activity.
        val exit = ShadowDialog.getLatestDialog() as DialogExit
        exit.binding.yes.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun refreshRescansAndSaysSo() {
        val main = main()
        main.binding.toolbarLayout.thumb.performClick()
        assertEquals("successfully refreshed", lastToast())
    }

    @Test
    fun notificationsAreAskedForOncePerRun() {
        // The flag is reset so that this run has not yet asked. Notifications are not granted
        // here, and storage access is allowed so the main screen does not redirect.
        perVar = false
        storageAccess(true)
        val first = start(MainActivity::class.java).get()
        idle()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(first).lastRequestedPermission.requestedPermissions)
        // A second main screen in the same run must request nothing, so the last request recorded
        // on it is null.
        val second = start(MainActivity::class.java).get()
        idle()
        assertNull(shadowOf(second).lastRequestedPermission)
    }
}
