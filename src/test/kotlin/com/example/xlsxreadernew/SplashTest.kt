/*
 * Starts the app's launcher activity, the splash, and follows its timers and its start button.
 * Offline, the button shows after two seconds with the ad layout gone, and a first run leads to
 * language choice. Online, a returning user waits with the button hidden while the splash native
 * ad fails to fill, and the button shows by seven seconds. Tapping start finishes the splash and
 * returns the class of the activity it started.
 */
package com.example.xlsxreadernew

import android.view.View
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.localization.LocalizationActivity
import com.example.xlsxreadernew.ui.activities.permission_activity.PermissionActivity
import com.example.xlsxreadernew.ui.activities.splash_activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric

class SplashTest : AppTest() {

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks the manifest's launcher entry, so the tests begin where a user's tap would.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // not made visible: Robolectric's visible() runs the main looper on past the splash timer
        return Robolectric.buildActivity(SplashActivity::class.java, intent).create().start().resume().get()
    }

    private fun tapStart(splash: SplashActivity): String {
        splash.binding.letsStartConstraint.performClick()
        assertTrue(splash.isFinishing)
        return nextStarted()!!.component!!.className
    }

    @Test
    fun offlineTheStartButtonShowsAfterTwoSecondsAndLeadsToTheLanguagesOnTheFirstRun() {
        val splash = launch()
        idle(1)
        assertEquals(View.INVISIBLE, splash.binding.letsStartConstraint.visibility)
        idle(1)
        assertEquals(View.VISIBLE, splash.binding.letsStartConstraint.visibility)
        assertEquals(View.GONE, splash.binding.adLayout.root.visibility)
        assertEquals(LocalizationActivity::class.java.name, tapStart(splash))
    }

    @Test
    fun onlineTheRemoteDefaultsTurnEveryAdOnThatNeverFillsAndTheTapStillLeadsOn() {
        goOnline()
        // A returning user is sent to MainActivity rather than to the language screen.
        returningUser()
        val splash = launch()
        idle(2)
        assertEquals(View.INVISIBLE, splash.binding.letsStartConstraint.visibility)
        // the splash native slot is asked for an ad; with no fill it hides its frame and shimmer
        assertEquals(View.GONE, splash.binding.adLayout.adFrame.visibility)
        assertEquals(View.GONE, splash.binding.adLayout.splashShimmer.visibility)
        // Two plus five seconds: the button is visible by seven seconds after launch.
        idle(5)
        assertEquals(View.VISIBLE, splash.binding.letsStartConstraint.visibility)
        assertEquals(MainActivity::class.java.name, tapStart(splash))
    }

    @Test
    fun aReturningUserWithoutStorageAccessIsSentToThePermissionScreen() {
        returningUser()
        storageAccess(false)
        val splash = launch()
        idle(2)
        assertEquals(PermissionActivity::class.java.name, tapStart(splash))
    }

    @Test
    fun theRemoteConfigServesTheDefaultsThatRemoteClientSets() {
        launch()
        // Taken from Koin after the splash has started; with nothing fetched, the defaults switch
        // all three ads on and set interstitial_time to 20.
        val config = get<RemoteViewModel>(RemoteViewModel::class.java).getRemoteConfig(app)!!
        assertTrue(config.native_home.value && config.app_open.value && config.interstitial_id.value)
        assertEquals(20L, config.interstitial_time.adsTime)
    }
}
