/*
 * Builds the app's main screen: onCreate sets the layout, may ask once for notification
 * permission, wires the drawer, the refresh button and the bottom radio group, and shows
 * FragmentHome. Each radio choice retitles and recolours the toolbar and status bar and swaps a
 * new fragment into the container through loadFragments, all from inside the callback handed to
 * showInterstitialAd. Back closes an open drawer first, otherwise it opens DialogExit, which calls
 * back onClickFinish to end the task. Both view models are taken from the Koin scope when the
 * activity object is constructed.
 */
package com.example.xlsxreadernew.ui.activities.Main_activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.databinding.ActivityMainBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.localization.LocalizationActivity
import com.example.xlsxreadernew.ui.dialogs.DialogExit
import com.example.xlsxreadernew.ui.dialogs.DialogRating
import com.example.xlsxreadernew.ui.fragments.FragmentFavorites
import com.example.xlsxreadernew.ui.fragments.FragmentHome
import com.example.xlsxreadernew.ui.fragments.PdfFragment
import com.example.xlsxreadernew.ui.fragments.PowerPointFragment
import com.example.xlsxreadernew.ui.fragments.RecentFragment
import com.example.xlsxreadernew.ui.fragments.WordFragment
import com.example.xlsxreadernew.utils.exts.BaseClass
import com.example.xlsxreadernew.utils.exts.checkPermissionNotification
import com.example.xlsxreadernew.utils.exts.fromApp
import com.example.xlsxreadernew.utils.exts.getVersionCode
import com.example.xlsxreadernew.utils.exts.onSingleClickListener
import com.example.xlsxreadernew.utils.exts.openActivity
import com.example.xlsxreadernew.utils.exts.perVar
import com.example.xlsxreadernew.utils.exts.setStatusBarColor
import com.example.xlsxreadernew.utils.exts.shareApp
import com.example.xlsxreadernew.utils.exts.showInterstitialAd
import com.example.xlsxreadernew.utils.exts.showToast
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import com.permissionx.guolindev.PermissionX
import org.koin.android.ext.android.getKoinScope

/**
 * Implements DialogExit.onclickout so the exit dialog can hand the confirmed exit back to
 * onClickFinish.
 */
class MainActivity : BaseClass(), DialogExit.onclickout{
    /**
     * Inflation waits until first access, which is setContentView in onCreate, so every later use
     * of binding sees those same views.
     */
    internal val binding:ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Resolved at construction, before onCreate; the refresh button reloads its file list with
     * getAllFiles.
     */
    val model : ViewModelDocuments = getKoinScope().get()
    /**
     * Passed to every showInterstitialAd call in radioButton.
     */
    val modelRemote : RemoteViewModel = getKoinScope().get()
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkUpdate(binding.root)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); perVar is
        // set true before asking, so a later onCreate that finds it true, such as after a
        // rotation, skips the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !perVar){
            perVar=true
            checkPermissiona()
        }
        initDrawer()
        // The success toast is shown right after getAllFiles returns, without checking any result.
        binding.toolbarLayout.thumb.onSingleClickListener {
            model.getAllFiles()
            showToast("successfully refreshed")
        }
        setStatusBarColor(this , R.color.toolbar_green)
        // Runs on every onCreate, including recreation, so the container is replaced with a fresh
        // FragmentHome each time.
        loadFragments(FragmentHome())
        // A null tint list keeps the menu icons in their own colours instead of the drawer's
        // default tint.
        binding.navigationa.itemIconTintList=null
        setupDrawerLayout()
        // The listener is attached after the first fragment load and reacts only to later changes
        // of the checked id, so the startup FragmentHome does not go through it.
        radioButton()
    }

    private fun initDrawer() {
        binding.toolbarLayout.imageDrawer.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The returned code is not shown; the label uses a fixed version string
        getVersionCode(packageManager,packageName)
        binding.versionTextView.text=resources.getString(R.string.version_code)+" 1.8"
    }

    fun setupDrawerLayout() {

        // Whichever item is chosen, including ids not matched below, the drawer is closed and true
        // is returned, marking the selection as handled.
        binding.navigationa.setNavigationItemSelectedListener { menuItem ->

            when (menuItem.itemId) {

                R.id.change_language -> {
                    openActivity(LocalizationActivity::class.java)
                }

                R.id.feedback -> {
                    DialogRating(this).show()
                }

                R.id.privacy_policy -> {
                    // The page opens in whatever app handles ACTION_VIEW for this URI.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse("https://policy-host.example/privacy-policy/"))
                    startActivity(i)
                }

                R.id.share -> {
                    shareApp()
                }
            }

            // Close the drawer after handling the menu item click
            binding.drawerLayout.closeDrawer(GravityCompat.START)


            // Return true to indicate that the menu item is handled
            true
        }
    }

  private fun radioButton() {
      // Every branch builds a new fragment instance, so returning to a tab does not bring back the
      // earlier fragment's state; each sets the title, status bar colour and toolbar colour before
      // loading.
      binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
          when (checkedId) {
              R.id.excel_radio -> {
                  showInterstitialAd(modelRemote) {
                      setStatusBarColor(this, R.color.toolbar_green)
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.xls_reader))
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_green))
                      loadFragments(FragmentHome())
                  }
              }
              R.id.powerpoint_radio -> {
                  showInterstitialAd(modelRemote) {
                      setStatusBarColor(this, R.color.ppt_color)
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.ppt_reader))
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_ppt))
                      loadFragments(PowerPointFragment())
                  }
              }
              R.id.word_radio -> {
                  showInterstitialAd(modelRemote) {
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.word_reader))
                      setStatusBarColor(this, R.color.toolbar_word)
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_word))
                      loadFragments(WordFragment())
                  }
              }
              R.id.pdf_radio -> {
                  showInterstitialAd(modelRemote) {
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.pdf_reader))
                      setStatusBarColor(this, R.color.toolbar_pdf)
                      // Only the PDF branch sets fromApp, and it does so before PdfFragment is
                      // created; the other branches leave its value unchanged.
                      fromApp = true
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_pdf))
                      loadFragments(PdfFragment())
                  }
              }
              R.id.hisory_radio -> {
                  showInterstitialAd(modelRemote) {
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.history))
                      setStatusBarColor(this, R.color.toolbar_hist)
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_hist))
                      loadFragments(RecentFragment())
                  }
              }
              R.id.fav_radio -> {
                  showInterstitialAd(modelRemote) {
                      binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.xlsx_only_text)
                          .setText(getString(R.string.favorites))
                      setStatusBarColor(this, R.color.toolbar_fav)
                      binding.toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_fav))
                      loadFragments(FragmentFavorites())
                  }
              }
          }
      }
  }

    /**
     * Back is handled in two stages: an open start drawer is closed and nothing else happens; only
     * with the drawer shut does the exit dialog appear.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // Close the drawer
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // Show the exit dialog when the user presses the back button
        DialogExit(this,this).show()
    }
    override fun onClickFinish() {
       // Finishes this activity and every activity below it in the task with the same affinity, so
       // the app closes rather than returning to an earlier screen.
       finishAffinity()
    }

    /**
     * Fragments are swapped with replace and no back stack entry, so Back never returns to the
     * previous tab and always goes to onBackPressed.
     */
    internal fun loadFragments(fragment:Fragment)
    {
        //start fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.containerview,fragment)//initial startup fragment
        transaction.commit()
    }
    /**
     * Asks only when checkPermissionNotification reports the permission as missing.
     */
    fun checkPermissiona(){
        if (!checkPermissionNotification(this))
        {
            getPermissionXPermissionNotification()
        }
    }
    private fun getPermissionXPermissionNotification() {
        // PermissionX shows the reason dialog when the user denied but may still be asked, and the
        // settings dialog when asking again is no longer possible; the request callback reports
        // the final outcome as a toast.
        PermissionX.init(this)
            .permissions(Manifest.permission.POST_NOTIFICATIONS)
            .onExplainRequestReason { scope, deniedList ->
                val message = "Please Allow this permission for updates"
                scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow necessary permissions in Settings manually",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    Toast.makeText(this,"Notification permission granted", Toast.LENGTH_LONG).show()
                }
                else {
                    Toast.makeText(this,"notification permission is denied", Toast.LENGTH_LONG).show()
                }
            }
    }
}
