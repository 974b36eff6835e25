/*
 * Shared helpers for the app's screens: view visibility, connectivity and permission checks,
 * sharing and deleting files, popup menus, ad gating, and store and mail intents. Many are
 * Context, View or Activity extensions, and several have a plain twin under a JvmName for Java
 * callers.
 */
package com.example.xlsxreadernew.utils.exts

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.AdsManager
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.remote_config.RemoteConfig
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import com.google.gson.Gson
import java.io.File

// App-wide flags kept for the life of the process.
var firstTime = false
var isMoreExcel = false
var isMoreWord = false
var isMorePdf = false
var isMorePpt = false
var fromApp = false
var perVar = false
var dialogExitbol = false
    private set

/**
 * dialogExitbol's setter is private to this file, so other code changes it only through this
 * function.
 */
fun setDialogExitbol(value: Boolean) {
    dialogExitbol = value
}

/** Hands the JSON of the default remote config to onJson. */
fun returnJsonFromPojo(context: Context, onJson: (String) -> Unit) {
    // The JSON is an object with one field, keyed by the remote_topic string and holding a default
    // RemoteConfig; onJson is called before this returns.
    onJson(Gson().toJson(mapOf(context.getString(R.string.remote_topic) to RemoteConfig())))
}

fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the capabilities are null and the result is false; otherwise a
    // network counts when it declares the internet capability.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * The extension and this function compile to the same static signature, so the JvmName keeps them
 * from clashing on the JVM.
 */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context) = context.isNetworkConnected()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/** Runs action on a click, ignoring further clicks for a second after it. */
fun View.onSingleClickListener(action: () -> Unit) {
    // Starting one interval back lets the first click pass even right after boot. For example,
    // clicks at 5000 and 5600 ms run the action once, since 600 is under 1000, and a click at 6000
    // runs it again. Each call keeps its own lastClick in the listener's closure.
    var lastClick = -SINGLE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            action()
        }
    }
}

private const val SINGLE_CLICK_INTERVAL = 1000L

fun Context.openActivity(activity: Class<*>) {
    startActivity(Intent(this, activity))
}

@JvmName("openActivityOf")
fun openActivity(context: Context, activity: Class<*>) = context.openActivity(activity)

/** All-files access (granted through its app op) from Android 11, storage read below it. */
fun Context.hasPermissions(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From Android 11, all-files access is granted on a settings screen rather than as a
        // runtime permission, so its app op is checked for this app's uid.
        getSystemService(AppOpsManager::class.java).unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, applicationInfo.uid, packageName
        ) == AppOpsManager.MODE_ALLOWED
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

@JvmName("hasPermissionsOf")
fun hasPermissions(context: Context) = context.hasPermissions()

/** Opens the system screen that grants this app all-files access. */
fun openSettingsForPermission(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}"))
    )
}

/**
 * Before Android 13 notifications need no runtime permission, so the check is skipped and the
 * result is true.
 */
fun checkPermissionNotification(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

fun setStatusBarColor(activity: Activity, color: Int) {
    // color is a color resource id, not a color value.
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(intent, getString(R.string.share)))
}

/** Shares the file at path through the app's FileProvider. */
fun Context.shareFile(path: String) {
    // The authority must match a FileProvider declared as packageName.provider, and the file must
    // lie under its configured paths, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
    // The read grant lets the chosen app open the content URI, and the any type leaves every
    // sharing target eligible.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("*/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.share_file)))
}

@JvmName("shareFileOf")
fun shareFile(context: Context, path: String) = context.shareFile(path)

fun deleteFilea(context: Context, path: String) {
    // delete returns false when the file is absent or cannot be removed, which shows the failure
    // toast.
    if (File(path).delete()) {
        context.showToast(context.getString(R.string.file_deleted))
    } else {
        context.showToast(context.getString(R.string.file_not_deleted))
    }
}

/** Shows menuRes as a popup on view, at its start edge when startGravity is set, else its end. */
fun showPopupMenu(
    view: View,
    startGravity: Boolean,
    viewModel: ViewModelDocuments? = null,
    model: FileModel? = null,
    menuRes: Int,
    onItemClick: (MenuItem) -> Unit
) {
    val popupMenu = PopupMenu(view.context, view, if (startGravity) Gravity.START else Gravity.END)
    popupMenu.inflate(menuRes)
    // Returning true marks each click as handled after onItemClick has run.
    popupMenu.setOnMenuItemClickListener {
        onItemClick(it)
        true
    }
    popupMenu.show()
}

/** Shows an interstitial first when the remote config allows it; then runs action. */
fun Activity.showInterstitialAd(remoteViewModel: RemoteViewModel, action: () -> Unit) {
    // A missing config or flag makes the chain null, which is not true, so action runs at once
    // without an ad.
    if (remoteViewModel.getRemoteConfig(this)?.interstitial_id?.value == true) {
        AdsManager.showAdAfterTime(this, action)
    } else {
        action()
    }
}

@JvmName("showInterstitialAdOf")
fun showInterstitialAd(activity: Activity, remoteViewModel: RemoteViewModel, action: () -> Unit) =
    activity.showInterstitialAd(remoteViewModel, action)

fun Context.launchMarketa() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

fun Context.sendEmaila() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    // Checking for a handler first avoids starting an intent that nothing can take; without a mail
    // app a toast is shown instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        showToast(getString(R.string.no_email_installed))
    }
}

/**
 * Returns the long version code, which on newer platforms carries the major part in its upper 32
 * bits; an unknown package makes getPackageInfo throw.
 */
fun getVersionCode(packageManager: PackageManager, packageName: String): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/** True when the screen was opened by the app itself, which puts the "FromApp" extra. */
fun Activity.isFromApp() = intent.getBooleanExtra("FromApp", false)
