/*
 * Tests the permission screen. The grant button requests notifications first and, once those are
 * granted, opens the all-files access settings. Coming back with access starts the main screen,
 * and a refused storage request shows a toast.
 */
package com.example.xlsxreadernew

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.permission_activity.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PermissionTest : AppTest() {

    @Test
    fun grantAsksForNotificationsFirstThenOpensTheAllFilesAccessSettings() {
        // Storage access is refused so the screen stays instead of moving on.
        storageAccess(false)
        val screen = start(PermissionActivity::class.java).get()
        screen.binding.GrantPermission.performClick()
        idle()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(screen).lastRequestedPermission.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Lets any work the screen posts after the grant run before the second tap.
        idle(2)
        screen.binding.GrantPermission.performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted()!!.action)
    }

    @Test
    fun comingBackWithAccessOpensTheMainScreen() {
        storageAccess(false)
        val controller = start(PermissionActivity::class.java)
        assertEquals(null, nextStarted())
        storageAccess(true)
        // Pausing and resuming stands in for returning from the settings screen, and on resume the
        // access check moves on to the main screen.
        controller.pause().resume()
        assertTrue(controller.get().isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aDeniedStorageRequestShowsAToast() {
        storageAccess(false)
        val screen = start(PermissionActivity::class.java).get()
        // Calls the result callback directly with a denial, as if the system dialog had refused.
        screen.onRequestPermissionsResult(
            screen.PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals(app.getString(R.string.permission_required_to_access_files), lastToast())
    }
}
