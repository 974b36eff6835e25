/*
 * Shows languages as selectable rows, each with a flag drawable looked up by name, a country name
 * and a language name. The chosen row is an index stored under LANGUAGE_POSITION via
 * PreferenceHelper and is read again on every bind. Tapping a row or its check control saves that
 * index, redraws all rows and passes the row's language code to listener.
 */
package com.example.xlsxreadernew.data.repository.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.databinding.LanguageAdapterLayoutBinding
import com.example.xlsxreadernew.utils.exts.PreferenceHelper
import com.project.statussaver.ui.activities.localization.listeners.SomeCallBack
import com.project.statussaver.ui.activities.localization.model.LocalizationModel

/**
 * The selection is saved as a list index, so reordering itemList changes which language the stored
 * position points to.
 */
class LocalizationAdapter(
    var context: Context,
    var itemList: ArrayList<LocalizationModel>,
) :
    RecyclerView.Adapter<LocalizationAdapter.ViewHolder>() {
    /**
     * When null, taps still save the position and redraw, but no one receives the code.
     */
    var listener: SomeCallBack? = null
    var selectedLanguage: ((LocalizationModel) -> Unit)? = null

    inner class ViewHolder(var binding: LanguageAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var context = binding.root.context

        @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
        fun bindData(languageModel: LocalizationModel, position: Int) {
            var langName = languageModel.langName
            val countryNameStr = languageModel.countryNameStr
            val flag = languageModel.flag
            val code = languageModel.code

            // getIdentifier returns 0 when no drawable matches flag, and getDrawable(0) then
            // throws, so each flag string must name a drawable in this package.
            val resourceId =
                context.resources.getIdentifier(flag, "drawable", context.packageName)
            val drawable: Drawable = context.resources.getDrawable(resourceId)
            binding.flagImage.background = drawable
            binding.countryNameTV.text = countryNameStr
            binding.valuesText.text = langName

            // The default of 0 makes the first row look selected until a position is saved.
            val selectedPosition = PreferenceHelper.get<Int>("LANGUAGE_POSITION", 0)
            Log.e("TAG", "bindData:$selectedPosition ")

            // With a saved value of 2, only the row at position 2 is highlighted and checked.
            // Every other row is reset explicitly because holders are recycled.
            if (position == selectedPosition) {
                binding.spinnerLayout.setBackgroundResource(R.drawable.bg_listview)
                binding.checkImage.isChecked = true

            } else {
                binding.spinnerLayout.setBackgroundResource(R.drawable.bg_default)
                binding.checkImage.isChecked = false
            }

            // notifyDataSetChanged rebinds every visible row, which clears the old highlight and
            // marks the new one.
            itemView.setOnClickListener {
                PreferenceHelper.set("LANGUAGE_POSITION",position)
                notifyDataSetChanged()
                listener?.let {
                    it.onSelectLangauge(code)
                }
            }


            // The check control toggles itself on click, and the rebind then sets its state from
            // the saved position.
            binding.checkImage.setOnClickListener {
                PreferenceHelper.set("LANGUAGE_POSITION",position)
                notifyDataSetChanged()
                listener?.let {
                    it.onSelectLangauge(code)
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated unattached because RecyclerView adds it to parent itself.
        val binding = LanguageAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bindData(item, position = position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
