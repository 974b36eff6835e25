/*
 * Gson target for the JSON under the remote topic key: each property maps a key, via
 * SerializedName, to a RemoteDefaultVal holding a flag and a time. nativeLanguage is the one
 * property whose name differs from its key "native_language". Every default is value true and
 * adsTime 20, including interstitial_time's explicit (true, 20).
 */
package com.example.xlsxreadernew.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, which lets Gson keep
 * these defaults for keys absent from the JSON.
 */
data class RemoteConfig(
    @SerializedName("app_id")val app_id: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("interstitial_id")var interstitial_id: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_splash")var native_splash: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("app_open")var app_open: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("app_open_splash")val app_open_splash: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_home")var native_home: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_language")var nativeLanguage: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_exit")var native_exit: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_pdf")var native_pdf: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_word")var native_word: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_fav")var native_fav: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_ppt")var native_ppt: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("native_hist")var native_hist: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("interstitial_splash")var interstitial_splash: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("interstitial_time")var interstitial_time: RemoteDefaultVal = RemoteDefaultVal(true,20)

)
