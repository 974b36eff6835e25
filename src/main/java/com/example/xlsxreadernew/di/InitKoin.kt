/*
 * Starts Koin with the application as its Android context, so modules can resolve it with get(),
 * and registers the shared module.
 */
package com.example.xlsxreadernew.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class InitKoin(var context: Application) {

    fun load() {
        startKoin {
            androidContext(context)
            androidLogger()
            loadKoinModules(listOf(modules))
        }
    }
}
