/*
 * Asks the user to confirm leaving and can show a small native ad. On creation it inflates its
 * layout, builds a NativeAdsHelper, sets yes to call the caller's onClickFinish and no to dismiss,
 * and then runs loadNative. An ad is requested only when the device is online and dialogExitbol is
 * set; otherwise disappearAD hides the whole ad area.
 */
package com.example.xlsxreadernew.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.databinding.DialogExitBinding
import com.example.xlsxreadernew.utils.exts.dialogExitbol
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.onSingleClickListener

class DialogExit(context: Context,  onclickouta: onclickout) :
    Dialog(context) {
    lateinit var binding: DialogExitBinding
    lateinit var nativeAdsHelper: NativeAdsHelper

    private var iExit: onclickout = onclickouta

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        nativeAdsHelper = NativeAdsHelper(context)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // Yes does not dismiss the dialog; closing it, or the screen behind it, is left to
        // onClickFinish.
        binding.yes.onSingleClickListener {
            iExit.onClickFinish()
        }
        binding.no.onSingleClickListener{
            dismiss()
        }
        // Runs last because it reads both lateinit fields, binding and nativeAdsHelper.
        loadNative()

    }

    private fun loadNative() {
        if (context.isNetworkConnected()) {
            if (dialogExitbol) {
                nativeAdsHelper.setNativeAd(
                    binding.adLayout.splashShimmer,
                    binding.adLayout.adFrame,
                    R.layout.small_native_ad,
                    context.getString(com.evtavo.office.officereader.R.string.native_exit)
                )
            } else {
                disappearAD()
            }
        } else {
            disappearAD()
        }
    }

    /**
     * Hides the frame, the shimmer and the ad layout root together so no empty ad slot stays
     * visible.
     */
    fun disappearAD() {
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }


    interface onclickout {
        fun onClickFinish()
    }
}
