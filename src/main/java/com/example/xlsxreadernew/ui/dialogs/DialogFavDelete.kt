/*
 * Asks for confirmation before deleting one FileFavorites entry and reuses the same layout binding
 * as the FileModel delete dialog. The yes button passes the entry and its position to onclickout
 * and then closes the dialog, while no only closes it. Any removal is done by the caller, not by
 * this dialog.
 */
package com.example.xlsxreadernew.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.databinding.DialogdeleteBinding
import com.example.xlsxreadernew.utils.exts.onSingleClickListener

class DialogFavDelete(context: Context,  onclickouta: onclickout, val model: FileFavorites, val position: Int) :
    Dialog(context) {
    lateinit var binding: DialogdeleteBinding
    private var iExit: onclickout = onclickouta

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogdeleteBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The callback fires before dismiss, using the position captured when the dialog was
        // built.
        binding.yes.onSingleClickListener {
            iExit.onClickFinish(model,position)
            dismiss()
        }
        binding.no.onSingleClickListener{
            dismiss()
        }
    }


    interface onclickout {
        fun onClickFinish(model: FileFavorites,position: Int)
    }
}
