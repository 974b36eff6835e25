package com.example.xlsxreadernew.utils.exts

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * App settings in one SharedPreferences file, read through the Application that Koin holds, so
 * it is ready as soon as ApplicationClass has started Koin.
 */
object PreferenceHelper : KoinComponent {
    private const val PREFERENCES_NAME = "xlsx_reader_preferences"

    val preferences: SharedPreferences
        get() = get<Context>().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        is Int -> preferences.getInt(key, default)
        else -> preferences.getString(key, default as String?)
    } as T

    fun set(key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value?.toString())
            }
        }.apply()
    }
}
