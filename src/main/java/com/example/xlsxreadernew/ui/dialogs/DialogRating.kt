/*
 * A rating prompt whose star bar decides which follow-up button is visible. The rate button opens
 * the store through launchMarketa and the feedback button opens email through sendEmaila. Every
 * button dismisses the dialog first. Until the rating changes, the buttons keep the visibility
 * their layout gives them.
 */
package com.example.xlsxreadernew.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.example.xlsxreadernew.databinding.DialogRatingBinding
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.launchMarketa
import com.example.xlsxreadernew.utils.exts.sendEmaila
import com.example.xlsxreadernew.utils.exts.visible

class DialogRating(context: Context) : Dialog(context) {

    lateinit var binding: DialogRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogRatingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        // Dismiss comes before the email helper, so the dialog is already closing when another app
        // takes over.
        binding.feedback.setOnClickListener {
            dismiss()
            context.sendEmaila()
        }

        binding.rate.setOnClickListener {
            dismiss()
            context.launchMarketa()
        }

        binding.no.setOnClickListener {
            dismiss()
        }

        // The check is strictly greater than four, so a rating of 4.5 shows rate and the share
        // text, while exactly 4.0 takes the else branch and shows feedback.
        binding.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            // Only ratings above four stars are offered the store link; lower ones get feedback
            if (rating > 4) {
                binding.rate.visibility = View.VISIBLE
                binding.plzShareThisRating.visible()
                binding.feedback.visibility = View.GONE
            } else {
                binding.feedback.visibility = View.VISIBLE
                binding.plzShareThisRating.gone()
                binding.rate.visibility = View.GONE
            }
        }
    }
}
