/*
 * Shows and hides one app-wide loading dialog that holds only a title text. startLoading is an
 * Activity extension, so callers need this object's members in scope. It closes any dialog already
 * showing before it replaces the shared reference.
 */
package com.example.xlsxreadernew.ui.dialogs

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.xlsxreadernew.R

object AppCustomProgress {
    /**
     * One shared dialog for the whole app. A second startLoading first dismisses the one shown.
     */
    private lateinit var dialog: AlertDialog

    fun Activity.startLoading(title: String) {
        run {
            dismissProgressDialog()
            val view: View = layoutInflater.inflate(R.layout.loading_dialog_content, null)
            val titleView: TextView = view.findViewById(R.id.tv_progress_dialog_box)
            titleView.text = title
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(view)
            // Back presses and outside taps cannot close it, so the dialog stays until
            // dismissProgressDialog is called.
            dialogBuilder.setCancelable(false)
            dialog = dialogBuilder.create()
            dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }


    fun dismissProgressDialog(){
            // Before the first startLoading the lateinit dialog is unset and reading it throws, so
            // the empty catch turns the call into a no-op.
            try {
                if (dialog.isShowing){
                    dialog.dismiss()
                }
            }catch (e: Exception){}
    }
}
