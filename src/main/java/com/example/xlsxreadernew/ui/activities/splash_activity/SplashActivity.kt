/*
 * Runs the splash screen: it pushes remote config ad settings into OfficeNativeAds and the exit
 * dialog, starts loading splash ads, and on the start button routes the user onward. onCreate
 * reads the first-time flag and applies the cached config, then initSplash fetches the splash
 * config and decides between an app-open ad and a splash interstitial. The start button becomes
 * visible from setHandler's timer or, earlier, from the interstitial load callback. The click
 * handler reads is_app_open_on and appOpena, which only the initSplash callback sets, to choose
 * which ad to show before afterSplash opens the next screen and finishes this one.
 */
package com.example.xlsxreadernew.ui.activities.splash_activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.AdsManager
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.ads.OpenApp
import com.example.xlsxreadernew.ads.SplashAppOpen
import com.example.xlsxreadernew.application.ApplicationClass
import com.example.xlsxreadernew.databinding.ActivitySplashBinding
import com.example.xlsxreadernew.remote_config.RemoteClient
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.localization.LocalizationActivity
import com.example.xlsxreadernew.ui.activities.permission_activity.PermissionActivity
import com.example.xlsxreadernew.utils.exts.BaseClass
import com.example.xlsxreadernew.utils.exts.PreferenceHelper
import com.example.xlsxreadernew.utils.exts.returnJsonFromPojo
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.setDialogExitbol
import com.example.xlsxreadernew.utils.exts.onSingleClickListener
import com.example.xlsxreadernew.utils.exts.openActivity
import com.example.xlsxreadernew.utils.exts.hasPermissions
import com.example.xlsxreadernew.utils.exts.visible
import com.example.xlsxreadernew.utils.exts.invisible
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.evtavo.office.OfficeNativeAds
import org.koin.android.ext.android.inject

class SplashActivity : BaseClass() ,SplashAppOpen.splashDismiss {
    /**
     * Routes the user in afterSplash; nothing in this class writes the preference back.
     */
    private var isFirstTime: Boolean = false
    val binding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Stays false until the splash config callback runs, so taps before then take the interstitial
     * branch.
     */
    var is_app_open_on = false
    lateinit var nativeAdsHelper: NativeAdsHelper
    private var appOpena: SplashAppOpen? = null

    val viewmodel: RemoteViewModel by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        returnJsonFromPojo(this){
            Log.d("onCreated", "onCreate: $it")
        }

        // A missing key reads as true, so a first launch goes to LocalizationActivity.
        isFirstTime = PreferenceHelper.get<Boolean>("FIRST_TIME", true)
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("onCreateasd", "onCreate: ${it.result}")
            }

        }

        FirebaseApp.initializeApp(this)
        nativeAdsHelper = NativeAdsHelper(this)
        // Each of these four reads uses !!, so a null config or field throws here, before any ad
        // loading starts.
        OfficeNativeAds.setWordNative(viewmodel.getRemoteConfig(this)?.native_word?.value!!)


        OfficeNativeAds.setExcelNative(viewmodel.getRemoteConfig(this)?.native_home?.value!!)

     OfficeNativeAds.setPptNative(viewmodel.getRemoteConfig(this)?.native_ppt?.value!!)

        setDialogExitbol(viewmodel.getRemoteConfig(this)?.native_exit?.value!!)

     Log.d("dialog_exit", viewmodel.getRemoteConfig(this)?.native_exit?.value!!.toString())

        setHandler()
        initSplash()
        binding.loading.playAnimation()
        OpenApp.isShowingAd = true

        binding.letsStartConstraint.onSingleClickListener {
            // When offline, a tap skips every ad and navigates straight away.
            if (isNetworkConnected()) {
               if(is_app_open_on){
                   // With no app-open ad object, the tap navigates directly instead of waiting for
                   // an ad.
                   if(appOpena==null){
                       afterSplash()
                   }else{
                       // Navigation then depends on the splashdismiss callback rather than on this
                       // handler.
                       appOpena!!.showAdIfAvailable()
                   }
                }else{
                    AdsManager.showSplashInterstitial(this){
                        afterSplash()
                    }
                }
            } else {
                afterSplash()
            }
        }

    }

    fun initSplash() {
        if (isNetworkConnected()) {
            // Runs only when online. Otherwise the ad area is hidden and only the timer reveals
            // the start button.
            RemoteClient().getSplashRemoteConfig(this) {

                if (it.app_open.value) {
                    OpenApp(applicationContext as ApplicationClass)
                }

                is_app_open_on = it.app_open_splash.value
                // The app-open and splash interstitial choices exclude each other. The
                // interstitial load callback can show the start button before setHandler's 7000 ms
                // timer fires.
                if (it.app_open_splash.value) {
                    appOpena = SplashAppOpen(this,this)
                } else if (it.interstitial_splash.value) {
                    AdsManager.loadSplashInterstitial(this) {
                        binding.loading.invisible()
                        binding.letsStartConstraint.visibility=View.VISIBLE
                    }
                }
                // These two checks read the viewmodel's cached config, not the freshly fetched
                // splash config passed as it.
                if (viewmodel.getRemoteConfig(this)?.interstitial_id?.value == true)
                    AdsManager.loadInterstitial(this, it.interstitial_time.adsTime)

                if (viewmodel.getRemoteConfig(this)?.native_splash?.value == true) {
                    loadNative()

                } else {
                    disappearAD()
                }

            }
        } else {
            disappearAD()
        }
    }

    /**
     * Checks run in order: first launch goes to localization, then missing permissions go to the
     * permission screen, and otherwise the main screen opens. finish removes the splash from the
     * back stack.
     */
    internal fun afterSplash() {
        if (isFirstTime) {
            openActivity(LocalizationActivity::class.java)
        } else{
            if (!this.hasPermissions()) {
                openActivity(PermissionActivity::class.java)
            }else{
                openActivity(MainActivity::class.java)
            }
        }
        finish()
    }

    override fun splashdismiss(name: String) {
       // Any other name is ignored, which leaves the user on the splash screen.
       if(name=="diff"){
           afterSplash()
        }
    }

    private fun loadNative() {
        nativeAdsHelper.setNativeAd(
           binding.adLayout.splashShimmer, binding.adLayout.adFrame,R.layout.small_native_ad,
            getString(com.evtavo.office.officereader.R.string.native_splash)
        )

    }

    /**
     * Hides the frame, the shimmer and the container root, so no empty ad space stays on screen.
     */
    fun disappearAD() {
        binding.adLayout.apply {
            adFrame.visibility = View.GONE
            root.visibility = View.GONE
            splashShimmer.visibility = View.GONE
        }
    }

    // Shows the start button after a delay, shorter when offline
    private fun setHandler() {
        // Connectivity is checked once, when this is called. For example, offline gives 2000 ms
        // and online gives 7000 ms, after which the loading animation stops and the button shows.
        val timing = if (!isNetworkConnected()) {
            2000L
        } else
            7000L

        Handler(Looper.getMainLooper()).postDelayed({
            binding.letsStartConstraint.visible()
            binding.loading.pauseAnimation()
            binding.loading.invisible()
        }, timing)
    }
}
