/*
 * Turns the Remote Config value stored under a resource-named key into a RemoteConfig object
 * through Gson, and at construction creates an OpenApp ad holder when the network is up and
 * app_open is true.
 */
package com.example.xlsxreadernew.remote_config

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.OpenApp
import com.example.xlsxreadernew.application.ApplicationClass
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.google.gson.Gson

class RemoteViewModel(
    application: Application,
    private val repository: RemoteRepository
) : AndroidViewModel(application){
    var openAd: OpenApp? = null
        private set
    var mContext: Context
    /**
     * mContext is assigned before ads() runs, because ads() reads it for both the network check
     * and the config lookup.
     */
    init {
        mContext = application.applicationContext
        ads()
    }
    fun getRemoteConfig(context: Context): RemoteConfig? {
         return Gson().fromJson(repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)), RemoteConfig::class.java)
    }

    private fun ads() {
        if (isNetworkConnected(mContext)) {
            // A missing config or flag counts as false, and the null check keeps any existing
            // OpenApp.
            if (getRemoteConfig(mContext)?.app_open?.value == true && openAd == null ) {
                openAd = OpenApp(mContext as ApplicationClass)
            }
        }
    }
}
