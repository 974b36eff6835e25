/*
 * Shows a list of languages parsed from a raw JSON resource and lets the user pick one. The
 * adapter's callback stores the picked code in languageCode. The tick button saves that code and
 * clears the first-run flag. After the ad flow it opens either the permission screen or the main
 * screen, depending on hasPermissions. The native ad is shown or hidden according to a remote
 * config flag. The back action depends on the stored first-run state: on first run it exits the
 * app, otherwise it opens the main screen.
 */
package com.example.xlsxreadernew.ui.activities.localization

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.AdsManager
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.data.repository.model.LocalizationAdapter
import com.example.xlsxreadernew.databinding.ActivityLocalizationBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.permission_activity.PermissionActivity
import com.example.xlsxreadernew.utils.exts.BaseClass
import com.example.xlsxreadernew.utils.exts.PreferenceHelper
import com.example.xlsxreadernew.utils.exts.hasPermissions
import com.example.xlsxreadernew.utils.exts.onSingleClickListener
import com.example.xlsxreadernew.utils.exts.openActivity
import com.example.xlsxreadernew.utils.exts.setStatusBarColor
import com.project.statussaver.ui.activities.localization.listeners.SomeCallBack
import com.project.statussaver.ui.activities.localization.model.LocalizationModel
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.system.exitProcess

class LocalizationActivity : BaseClass() {

    private var categoriesAdapter: LocalizationAdapter? = null
    /**
     * Read from "LANGUAGE_POSITION" in onCreate and written back unchanged in onBackPressed;
     * nothing else in this class assigns it.
     */
    private var previousLanguagePosition = 0
    /**
     * True until the tick button stores false under "FIRST_TIME", so on the first run the back
     * arrow is hidden and the back action exits the app.
     */
    private var isFirstTime = false
    /**
     * These four arrays are parallel: index i in each holds the matching field of the i-th JSON
     * entry.
     */
    private lateinit var lanName: Array<String>
    private lateinit var flagName: Array<String>
    private lateinit var countryName: Array<String>
    private lateinit var langCode: Array<String>
    private val binding: ActivityLocalizationBinding by lazy {
        ActivityLocalizationBinding.inflate(layoutInflater)
    }
    var spinnerList = ArrayList<LocalizationModel>()
    /**
     * Evaluated when the activity is constructed, before onCreate, so PreferenceHelper must
     * already be usable at that point.
     */
    private var languageCode: String = PreferenceHelper.get<String?>("SELECTED_LANGUAGE", null) ?: "en"
    /**
     * Resolved from the Koin scope at construction time.
     */
    private val viewmodel: RemoteViewModel = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSpinner()
        checkIfAdAllowed()
        setStatusBarColor(this, R.color.toolbar_green)

        binding.toolbarLayout.ivBack.onSingleClickListener {
            onBackPressed()
        }
        previousLanguagePosition = PreferenceHelper.preferences.getInt("LANGUAGE_POSITION", 0)
        isFirstTime = PreferenceHelper.preferences.getBoolean("FIRST_TIME", true)

        if (isFirstTime) {
            binding.toolbarLayout.ivBack.visibility = View.GONE
        }
        binding.toolbarLayout.tick.setOnClickListener {
           PreferenceHelper.set("FIRST_TIME", false)
            // Keeps the saved language, or "en", when none was picked through the adapter callback.
            PreferenceHelper.set("SELECTED_LANGUAGE", languageCode)
            // Navigation and finish() run only inside the callback, so this screen stays open
            // until AdsManager invokes it.
            AdsManager.showAdAfterTime(this) {
                if (!hasPermissions(this)) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                }
                finish()
            }
        }
    }

    private fun setSpinner() {
        // The whole resource is copied into memory one byte at a time before any parsing starts.
        val inputStream = resources.openRawResource(R.raw.spinner)
        val outputStream = ByteArrayOutputStream()

        try {
            var currentByte: Int
            while (inputStream.read().also { currentByte = it } != -1) {
                outputStream.write(currentByte)
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var json: String? = null
        try {
            json = outputStream.toString()
            // get all languages data from the raw resource
            val languages = JSONArray(json)
            // Each array is sized to the entry count. An empty JSON array leaves all arrays empty
            // and never reaches the adapter setup.
            lanName = Array(languages.length()) { "" }
            flagName = Array(languages.length()) { "" }
            countryName = Array(languages.length()) { "" }
            langCode = Array(languages.length()) { "" }
            // With 3 entries, i runs 0, 1, 2, and each pass appends one LocalizationModel to
            // spinnerList.
            for (i in 0 until languages.length()) {
                val language = languages.getJSONObject(i)
                val name = language.getString("name")
                // The flag value comes from the "keyValues" key, not from a key named after flags.
                val flag = language.getString("keyValues")
                val country = language.getString("country")
                val code = language.getString("code")
                lanName[i] = name
                flagName[i] = flag
                countryName[i] = country
                langCode[i] = code
                val model = LocalizationModel(name, flag, country, code)
                spinnerList.add(model)
                categoriesAdapter = LocalizationAdapter(this, spinnerList)
                binding.rvLocalization.adapter = categoriesAdapter
                // The callback only records the code; nothing is saved until the tick button is
                // pressed.
                categoriesAdapter?.listener = object : SomeCallBack {
                    override fun onSelectLangauge(code: String) {
                        languageCode = code

                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as malformed JSON or a missing key, is only logged. Entries parsed
            // before the failure stay in spinnerList.
            e.printStackTrace()
        }
    }

    private fun checkIfAdAllowed() {
        // If getRemoteConfig returns null, neither branch runs and the ad layout keeps its initial
        // visibility.
        viewmodel.getRemoteConfig(this)?.let {
            if (it.nativeLanguage.value) {
                loadNative()
            } else {
                disappearAD()
            }
        }
    }
    private fun loadNative() {
        // The helper receives the shimmer placeholder, the frame to fill, the ad layout resource
        // and the ad unit string.
        val adHelper = NativeAdsHelper(this)
        adHelper.setNativeAd(
            binding.adLayout.splashShimmer,
            binding.adLayout.adFrame,
            R.layout.small_native_ad,
            getString(com.evtavo.office.officereader.R.string.native_language)
        )
    }

    /**
     * The frame, the shimmer and the container root are all hidden, so no empty ad space is left
     * on screen.
     */
    fun disappearAD() {
        binding.adLayout.apply {
            adFrame.visibility = View.GONE
            root.visibility = View.GONE
            splashShimmer.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Rewrites the position that was read in onCreate, so backing out keeps the stored
        // position as it was when this screen opened.
        PreferenceHelper.set("LANGUAGE_POSITION", previousLanguagePosition)
        if (isFirstTime) {
            val handler = Handler(Looper.getMainLooper())
            // After 100 ms, finishAffinity closes the task's activities and exitProcess(0) ends
            // the process.
            handler.postDelayed({
                finishAffinity()
                exitProcess(0)
            },100)
        } else {
            val handler = Handler(Looper.getMainLooper())
            // Otherwise the main screen is opened after the same 100 ms delay.
            handler.postDelayed({
                openActivity(this,MainActivity::class.java)
            },100)
        }
    }

}
