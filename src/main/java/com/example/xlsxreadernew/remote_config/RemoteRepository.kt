/*
 * Holds a FirebaseRemoteConfig instance and returns that same instance to callers.
 */
package com.example.xlsxreadernew.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(
    private val remoteData:FirebaseRemoteConfig
){
    fun getFirebaseRemoteConfig() = remoteData
}
