/*
 * Requests one native ad for adUnitId and shows a shimmer placeholder until it arrives. On success
 * the ad is inflated from layoutRes, its headline and call to action are filled in and registered
 * with the ad view, and it replaces whatever frame held. On failure the shimmer and the frame are
 * both hidden.
 */
package com.example.xlsxreadernew.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.visible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad into frame, with the shimmer shown while it loads. A failed load hides both.
 */
class NativeAdsHelper(private val context: Context) {

    fun setNativeAd(shimmer: ShimmerFrameLayout, frame: FrameLayout, layoutRes: Int, adUnitId: String) {
        shimmer.visible()
        shimmer.startShimmer()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = LayoutInflater.from(context).inflate(layoutRes, frame, false) as NativeAdView
                adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
                adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
                adView.setNativeAd(nativeAd)
                // Clearing first keeps a repeated load from stacking a second ad in the frame.
                frame.removeAllViews()
                frame.addView(adView)
                frame.visible()
                shimmer.stopShimmer()
                shimmer.gone()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    shimmer.stopShimmer()
                    shimmer.gone()
                    frame.gone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
