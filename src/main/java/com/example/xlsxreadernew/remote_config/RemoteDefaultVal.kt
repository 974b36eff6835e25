/*
 * One remote setting: a flag defaulting to true and an adsTime defaulting to 20.
 */
package com.example.xlsxreadernew.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDefaultVal(
    @SerializedName("value") val value: Boolean = true,
    @SerializedName("adsTime") val adsTime: Long = 20
) {}
