/*
 * Shows a full-screen white dialog over an activity as a loading cover before an interstitial
 * appears. Its dismiss closes the window only while the dialog is showing and the activity is not
 * finishing, and it ignores any exception raised while closing.
 */
package com.example.xlsxreadernew.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.example.xlsxreadernew.R

class AppOpenLoading(private val context: Activity) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * A second call, or a call after the activity starts finishing, does nothing because of the
     * guard below.
     */
    override fun dismiss() {
        try {
            if (isShowing && !context.isFinishing)
                super.dismiss()
        } catch (exception: Exception) {
            exception.message
        }
    }
}
