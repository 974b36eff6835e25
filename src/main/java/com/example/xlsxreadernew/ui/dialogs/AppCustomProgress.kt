package com.example.xlsxreadernew.ui.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.xlsxreadernew.R

object AppCustomProgress {
    /**
     * One shared dialog for the whole app. A second startLoading first dismisses the one shown.
     */
    private lateinit var isDialog: AlertDialog

    fun Activity.startLoading(title: String) {
        run {
            dismissProgressDialog()
            val layoutInflater: LayoutInflater = layoutInflater
            val view: View = layoutInflater.inflate(R.layout.loading_dialog_content, null)
            val domTitle: TextView = view.findViewById(R.id.tv_progress_dialog_box)
            domTitle.text = title
            val isDialogBuilder = AlertDialog.Builder(this)
            isDialogBuilder.setView(view)
            // Back and outside taps cannot close it. Only dismissProgressDialog removes it.
            isDialogBuilder.setCancelable(false)
            isDialog = isDialogBuilder.create()
            isDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            isDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            isDialog.show()
        }
    }


    fun dismissProgressDialog(){
            // Swallows every exception, including the one thrown when no startLoading has run yet.
            try {
                if (isDialog.isShowing){
                    isDialog.dismiss()
                }
            }catch (e: Exception){}
    }
}
