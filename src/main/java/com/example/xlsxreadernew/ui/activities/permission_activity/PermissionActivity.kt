/*
 * Gates the app on storage access before MainActivity opens. On Android 13 and later, Grant first
 * asks for POST_NOTIFICATIONS through PermissionX, then continues with otherPermission whatever
 * the answer. otherPermission sends API 30+ devices to system settings and asks older ones for
 * READ/WRITE_EXTERNAL_STORAGE at runtime. Two paths can leave for MainActivity, each after
 * finish(): onResume after returning from settings, and onRequestPermissionsResult after the
 * runtime dialog.
 */
package com.example.xlsxreadernew.ui.activities.permission_activity

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import com.permissionx.guolindev.PermissionX
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.databinding.ActivityPermissionBinding
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.utils.exts.BaseClass
import com.example.xlsxreadernew.utils.exts.hasPermissions
import com.example.xlsxreadernew.utils.exts.onSingleClickListener
import com.example.xlsxreadernew.utils.exts.openActivity
import com.example.xlsxreadernew.utils.exts.openSettingsForPermission
import com.example.xlsxreadernew.utils.exts.showToast
import com.example.xlsxreadernew.utils.exts.visible
import kotlin.system.exitProcess

class PermissionActivity : BaseClass() {
    val binding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }
    /**
     * Request code 101 is used by reqStoragePerm and checked in onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE by lazy {
        101
    }
    private var strPermission = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private val requestCode = 200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // These views appear only above R, that is on API 31 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            binding.accessToStoragePermission.visible()
            binding.perBg.visible()
        }
        binding.GrantPermission.onSingleClickListener {

            // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                getPermissionXPermissionNotification()

            }else{
                otherPermission()
            }

        }


    }


    fun otherPermission() {
        // From API 30 on, storage access is granted in system settings rather than through a
        // dialog, so the result is detected in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openSettingsForPermission(this)
        } else {
            reqStoragePerm()
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun reqStoragePerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult with code 101.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), PERMISSION_REQUEST_CODE
            )


        }

    }

    override fun onBackPressed() {
        // finishAffinity closes every activity in the task, then exitProcess(0) ends the process.
        finishAffinity()
        exitProcess(0)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including coming back from settings.
        // finish() comes first so this screen is not left on the back stack.
        if (hasPermissions(this)) {
            finish()

            openActivity(MainActivity::class.java)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results carrying any other request code are ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {

            if (hasPermissions(this)) {

                finish()

                openActivity(MainActivity::class.java)

            } else if (!hasPermissions(this)) {

                // The user stays on this screen and can tap Grant again.
                showToast(this,getString(R.string.permission_required_to_access_files))

            }

        }

    }

    /**
     * Both outcomes call otherPermission, so denying notifications never blocks the storage step;
     * only the toast differs.
     */
    fun getPermissionXPermissionNotification() {
        PermissionX.init(this)
            .permissions(android.Manifest.permission.POST_NOTIFICATIONS)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.please_allow_this_permission_for_updates),
                    getString(R.string.ok),
                    getString(R.string.cancelqq)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    otherPermission()
                    Toast.makeText(this, getString(R.string.notification_permission_granted), Toast.LENGTH_LONG).show()
                } else {
                    otherPermission()
                    Toast.makeText(this, getString(R.string.notification_permission_is_denied), Toast.LENGTH_LONG).show()
                }
            }
    }


}
