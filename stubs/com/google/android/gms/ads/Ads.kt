// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): the members this
// app calls, with no ad network behind them. No request ever fills: every load ends in its
// failure callback, posted to the main thread, so each ad slot hides and each flow goes on.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** Answers a load with "no fill" on the main thread, as the SDK does when it has no ad. */
internal fun failWithNoFill(onFailed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { onFailed(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) }
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(adRequest: AdRequest) {
        failWithNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adListener)
    }
}
