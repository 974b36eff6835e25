/*
 * Holds one process-wide splash interstitial, which is loaded with loadSplashInterstitialAd and
 * shown with showSplashInterstitialAd. A load only starts when the network check passes. On
 * success the ad gets a full-screen callback that copies its state into adShown and
 * OpenApp.isInterstitialShown, and that runs onCloseCallback when the ad is dismissed or fails to
 * show. showSplashInterstitialAd stores the caller's action in onCloseCallback, so the action runs
 * when the ad closes, or at once if no ad is loaded. A failed load also runs onCloseCallback.
 */
package com.example.xlsxreadernew.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.evtavo.office.officereader.R

class SplashInterstitialAds {

    var sInterstitialAd: InterstitialAd? = null
        private set

    companion object {
        @Volatile
        private var instance: SplashInterstitialAds? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: SplashInterstitialAds().also { instance = it }
            }

        /**
         * This is a one-shot wrapper set by showSplashInterstitialAd; it clears itself after
         * running the caller's action, so a later close event does not run that action again.
         */
        var onCloseCallback: (() -> Unit)? = null
        var counter: Int = 0

        var adShown = false
    }

    fun loadSplashInterstitialAd(context: Context) {
        // With no network nothing is loaded and no callback fires, so sInterstitialAd keeps its
        // previous value.
        if (isNetworkConnected(context)) {
            val interstitialAdId = context.resources.getString(R.string.interstitial_splash)
            InterstitialAd.load(context,
                interstitialAdId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        sInterstitialAd = interstitialAd
                        sInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    OpenApp.isInterstitialShown = false
                                    sInterstitialAd = null
                                    Log.e("InterstiatialReload", "Reloaded___")
                                    adShown = false
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.isInterstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()
                                    adShown = false
                                }

                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.isInterstitialShown = true
                                    super.onAdShowedFullScreenContent()
                                    adShown = true
                                }
                            }
                        Log.e("Interstitial____", "AdLoaded____")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        OpenApp.isInterstitialShown = false
                        // Both branches run onCloseCallback. The counter only goes up while it is
                        // below 2, so three failures in a row take it 0→1→2 and then leave it at
                        // 2.
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter += 1
                            onCloseCallback?.invoke()
                        }
                        adShown = false
                    }
                })
        }

    }


    fun showSplashInterstitialAd(
        activity: Activity,
        onAction: (() -> Unit)? = null
    ) {
        // The close action is stored after show is called; the dismiss callback that reads it
        // fires later, when the user closes the ad.
        if (sInterstitialAd != null) {
            // If an ad is already on screen, it is not shown again, but onCloseCallback is still
            // replaced, so the newest action runs when that ad closes.
            if (!adShown) {
                sInterstitialAd?.show(activity)
            }
            onCloseCallback = {
                onAction?.invoke()
                onCloseCallback = null
            }
        } else {
            // With no loaded ad the action runs right away, and onCloseCallback is left unchanged.
            onAction?.invoke()
        }
    }


}
