/*
 * Turns night mode off for the whole app and then loads the Koin setup through InitKoin once the
 * base Application has been created.
 */
package com.example.xlsxreadernew.application

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.example.xlsxreadernew.di.InitKoin

class ApplicationClass : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        InitKoin(this).load()
    }
}
