/*
 * Loads an app open ad during the splash screen and shows it, telling the caller through
 * splashDismiss when the splash should end. Building the object reads the ad unit id and starts a
 * load at once. Later, showAdIfAvailable shows the loaded ad over a loading dialog, or calls
 * splashdismiss("diff") right away if nothing can be shown. The shared companion flag isShowingAd
 * gates showing for every instance: it goes false once an ad is on screen and back to true when
 * the ad is dismissed or fails to show. A load failure reports "failtoload" instead.
 */
package com.example.xlsxreadernew.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.evtavo.office.officereader.R

class SplashAppOpen(val activity: Activity, val dismiss: splashDismiss) {

    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var appOpenLoading: AppOpenLoading? = null


    /**
     * AD_UNIT_ID lives in the companion, so each new instance overwrites it for all instances, and
     * it has to be set before fetchAd reads it.
     */
    init {
        AD_UNIT_ID = activity.getString(R.string.app_open_splash)
        fetchAd()
    }

    fun showAdIfAvailable() {
        // Showing needs both the shared flag to be true and a loaded ad; otherwise the splash ends
        // with "diff" straight away.
        if (!isShowingAd || !isAdAvailable()) {
            dismiss.splashdismiss("diff")
            Log.d(LOG_TAG, "Can not show ad.")
            return
        }

        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = true
                    appOpenLoading?.dismiss()
                    dismiss.splashdismiss("diff")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAd = true
                    appOpenLoading?.dismiss()
                    super.onAdFailedToShowFullScreenContent(adError)
                    dismiss.splashdismiss("diff")
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = false
                }
            }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        showLoading()
        // The flag is cleared before show, so a second call made before the ad appears takes the
        // early-return branch instead of showing the ad twice.
        if (isShowingAd) {
            isShowingAd = false
            appOpenAd?.show(activity)
        }
    }

    private fun showLoading() {
        if (!activity.isFinishing) {
            appOpenLoading = AppOpenLoading(activity)
            appOpenLoading!!.show()
        }
    }

    /**
     * Loading is skipped while an ad is already held; appOpenAd is only cleared when the ad is
     * dismissed, which lets the next fetch load a new one.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                this@SplashAppOpen.appOpenAd = ad
                appOpenLoading?.dismiss()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenLoading?.dismiss()
                super.onAdFailedToLoad(loadAdError)
                dismiss.splashdismiss("failtoload")

            }

        }
        AppOpenAd.load(
            activity, AD_UNIT_ID, adRequest,
            loadCallback
        )
    }

    /**
     * Each read builds a new request.
     */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        private lateinit var AD_UNIT_ID: String

        // Shared across instances; false while an app open ad is on screen
        private var isShowingAd = true

        private var isInterstitialShown = false


    }

    interface splashDismiss {
        fun splashdismiss(value: String)
    }
}
