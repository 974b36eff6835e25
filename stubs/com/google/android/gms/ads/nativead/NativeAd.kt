// Stand-in for the Mobile Ads SDK's native ad and its views (see ../Ads.kt). The views lay out
// their children like the FrameLayouts they are; no ad ever reaches them here.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val callToAction: String?

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var callToActionView: View? = null

    fun setNativeAd(ad: NativeAd) {}
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
