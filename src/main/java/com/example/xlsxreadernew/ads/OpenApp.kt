package com.example.xlsxreadernew.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.example.xlsxreadernew.application.ApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.evtavo.office.officereader.R

/**
 * Keeps an app open ad loaded and shows it when the app comes back to the front, unless another
 * full-screen ad is up.
 */
class OpenApp(private val application: ApplicationClass) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    private fun fetchAd() {
        if (appOpenAd != null) {
            return
        }
        AppOpenAd.load(
            application, application.getString(R.string.app_open), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("TAG", "AppOpen onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    /**
     * Like SplashAppOpen, isShowingAd is the gate: true lets an ad show, and it is false while one
     * is on screen.
     */
    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (!isShowingAd || isInterstitialShown || ad == null) {
            fetchAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = true
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = true
                fetchAd()
            }
        }
        isShowingAd = false
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The first started activity after all were stopped means the app came to the front.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        var isShowingAd = false
        var isInterstitialShown = false
    }
}
