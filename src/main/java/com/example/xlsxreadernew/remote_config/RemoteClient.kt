/*
 * Builds a Firebase Remote Config instance and turns the JSON string stored under the key named by
 * R.string.remote_topic into a RemoteConfig. init sets an 11-second minimum fetch interval and
 * registers a Gson-serialized default RemoteConfig as that key's fallback. getSplashRemoteConfig
 * calls init, then fetchAndActivate, and on success parses the activated string and passes it to
 * the listener; on failure the listener is not invoked.
 */
package com.example.xlsxreadernew.remote_config

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.xlsxreadernew.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteClient {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Each call gets the shared instance again, re-applies settings and defaults, and overwrites
     * the field.
     */
    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(11L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(RemoteConfig())
            )
        )
        return remoteConfig
    }


    fun getSplashRemoteConfig(context: Activity, listener: (RemoteConfig) -> Unit) {
        init(context).apply {
            fetchAndActivate()
                .addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        listener.invoke(getRemoteConfig(context, this))
                    }
                }
        }
    }

    private fun getRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): RemoteConfig {
        // If there is no fetched value for the key, getString returns the registered default JSON,
        // so parsing yields a default RemoteConfig.
        val config: RemoteConfig = firebaseRemoteConfig.getString(
            context.getString(R.string.remote_topic)
        ).also { Log.e("TAG", "getRemoteConfig\n$it") }.run {
            Gson().fromJson(
                /* json = */ this,
                /* classOfT = */ RemoteConfig::class.java
            )
        }
        return config
    }
}
