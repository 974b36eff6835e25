/*
 * Screens extending this class get their resources in a saved language and can offer a Play store
 * update. attachBaseContext swaps in a context whose configuration carries that locale before the
 * activity uses it. checkUpdate queries the update service and, when an immediate update is
 * possible, shows a snackbar whose action starts that flow.
 */
package com.example.xlsxreadernew.utils.exts

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Locale

/**
 * Base of the app's screens: each one is shown in the language saved by LocalizationActivity.
 */
open class BaseClass : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Read through PreferenceHelper, which needs Koin already started, since this runs before
        // onCreate.
        val language = PreferenceHelper.get<String?>("SELECTED_LANGUAGE", null)
        if (language == null) {
            super.attachBaseContext(newBase)
        } else {
            // The configuration is copied so newBase's own is left unchanged; a saved code such as
            // fr becomes Locale("fr").
            val configuration = Configuration(newBase.resources.configuration)
            configuration.setLocale(Locale(language))
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        }
    }

    /**
     * Asks the store whether a newer version exists and offers it on the given view.
     */
    fun checkUpdate(view: View) {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                Snackbar.make(view, "An update is available", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Update") {
                        // The result comes back to onActivityResult with UPDATE_REQUEST_CODE.
                        appUpdateManager.startUpdateFlowForResult(
                            info, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE
                        )
                    }.show()
            }
        }
    }

    companion object {
        private const val UPDATE_REQUEST_CODE = 300
    }
}
