/*
 * Keeps two interstitial ads as shared singleton state: a regular one, loaded with a
 * caller-supplied interval, and a splash one. loadInterstitial stores the interval and fills
 * mInterstitial when a load succeeds. showAdAfterTime compares the clock with a next-allowed time
 * in epoch seconds, then covers the screen with a loading dialog for two seconds before showing
 * the ad. Dismissing a regular ad clears it, starts a reload and moves the next-allowed time
 * forward by the interval. The splash ad must be loaded with loadSplashInterstitial before
 * showSplashInterstitial can show it, and both show paths set OpenApp.isInterstitialShown while an
 * ad is on screen.
 */
package com.example.xlsxreadernew.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.evtavo.office.officereader.R
import java.util.concurrent.TimeUnit

object AdsManager {
    /**
     * Regular ad ready to show; null until a load succeeds and again right after a shown ad is
     * dismissed.
     */
    internal var mInterstitial: InterstitialAd? = null
    internal var mSplashInterstitial: InterstitialAd? = null
    /**
     * Gap in seconds between regular ads, added to the epoch-second clock on dismiss; stays 10
     * until loadInterstitial passes a value.
     */
    private var adIntervalFromFirebase: Long = 10
    /**
     * Earliest epoch second at which the next regular ad may show; it starts at 0, so the first
     * check always passes.
     */
    private var delayForNextAd: Long = 0

    fun loadInterstitial(context: Context, adsTime: Long) {
        // Stored before the load starts, so the reload after a dismiss reuses this interval even
        // if this load fails.
        adIntervalFromFirebase = adsTime
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A failed load leaves mInterstitial as it was, so a later show call goes straight
                // to its callback when it is null.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e("TAG", "Interstitial onAdFailedToLoad: ${adError.message}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitial = interstitialAd
                }
            }
        )
    }

    fun showAdAfterTime(activity: Activity, onAdClosed: () -> Unit) {
        // Example: an ad dismissed at 1,000 s with interval 10 sets delayForNextAd to 1,010; a
        // call at 1,005 s skips the ad and runs onAdClosed at once, while a call at 1,010 s tries
        // to show one.
        val displayAds =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= delayForNextAd
        if (displayAds) {
            showInterstitialWithLoading(activity, onAdClosed)
        } else {
            onAdClosed()
        }
    }

    private fun showInterstitialWithLoading(activity: Activity, onAdClosed: () -> Unit) {
        // Needs both a network connection and a loaded ad; otherwise the caller continues at once
        // without the dialog.
        if (isNetworkConnected(activity) && mInterstitial != null) {
            val dialog = AppOpenLoading(activity)
            dialog.show()
            // The loading dialog stays up for 2,000 ms on the main thread before the ad is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                mInterstitial?.show(activity)
                mInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        onAdClosed()
                        // The shown ad is used up; the reload with the stored interval replaces it
                        // once that load succeeds.
                        mInterstitial = null
                        loadInterstitial(activity, adIntervalFromFirebase)
                        Log.e("TAG", "onAdDismissedFullScreenContent: $adIntervalFromFirebase")
                        // The interval counts from when the ad is dismissed, not from when it
                        // appeared.
                        delayForNextAd =
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + adIntervalFromFirebase
                        OpenApp.isInterstitialShown = false
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        // The dialog is closed here because onAdShowedFullScreenContent, which
                        // normally closes it, did not run.
                        dialog.dismiss()
                        Log.e("TAG", "onAdFailedToShowFullScreenContent: ${p0.message}")
                        onAdClosed()
                        OpenApp.isInterstitialShown = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        OpenApp.isInterstitialShown = true
                        // The dialog closes 200 ms after the ad is up, so it stays behind the ad
                        // rather than uncovering the screen underneath first.
                        Handler(Looper.getMainLooper()).postDelayed({
                            dialog.dismiss()
                        }, 200)
                    }
                }

            }, 2000)

        } else {
            onAdClosed()
        }
    }

    /**
     * The callback runs on both success and failure, so the caller can go on either way.
     */
    fun loadSplashInterstitial(context: Context, onAdLoadedOrFailed: () -> Unit) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_splash),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    Log.e("TAG", "onAdFailedToLoad: ${p0.message}")
                    onAdLoadedOrFailed()

                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    super.onAdLoaded(p0)
                    mSplashInterstitial = p0
                    onAdLoadedOrFailed()

                }
            }
        )
    }

    fun showSplashInterstitial(activity: Activity, onAdClosed: () -> Unit) {
        // Unlike the regular path, there is no time gate, network check or loading dialog here; a
        // missing ad just calls onAdClosed.
        if (mSplashInterstitial != null) {
            mSplashInterstitial?.show(activity)
            mSplashInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    onAdClosed()
                    OpenApp.isInterstitialShown = false
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    onAdClosed()
                    OpenApp.isInterstitialShown = false
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    OpenApp.isInterstitialShown = true
                }
            }
        } else {
            onAdClosed()
        }
    }

    // Adaptive AdSize based on screen width
    private fun getAdSize(context: Context): AdSize {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenWidthPixels = displayMetrics.widthPixels
        val density = displayMetrics.density
        // Converts pixels to dp for the adaptive banner; for example, 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        val adWidth = (screenWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

}
