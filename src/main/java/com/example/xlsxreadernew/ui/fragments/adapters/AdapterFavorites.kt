/*
 * Shows favorite files as RecyclerView rows, filling each row's title, size and date text and
 * choosing its icon and icon background from the extension at the end of the title. Taps on a row
 * or on its more-options button go to the myclick callback passed to the constructor. The rows
 * come from the public list, which updateList and updateWordFilesList replace as a whole before
 * calling notifyDataSetChanged.
 */
package com.example.xlsxreadernew.ui.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.databinding.XlsxListItemBinding
import com.example.xlsxreadernew.utils.exts.onSingleClickListener

class AdapterFavorites(val onclickExcel: myclick) :
    RecyclerView.Adapter<AdapterFavorites.ViewHolder>() {
    /**
     * Both onBindViewHolder and getItemCount read this list. A caller that changes it directly,
     * without the update methods, must notify the adapter itself.
     */
    var list: ArrayList<FileFavorites> = ArrayList()

    inner class ViewHolder(val binding: XlsxListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface myclick {
        fun myClickExcel(model: FileFavorites)
        // The callback gets the options button to use as an anchor, the position as it was at bind
        // time, and the row's container.
        fun moreoption(model: FileFavorites, view: View, position: Int, clConstraintLayout: View)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            XlsxListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.filenameHome.text = model.title
        holder.binding.fileSizeKb.text = model.fileSize
        holder.binding.filenameDatecreated.text = model.fileDate
        holder.binding.filenameHome.isSelected = true


        // Listeners are set again on every bind because holders are recycled, so each lambda holds
        // the model of the item now bound to the row.
        holder.binding.constraintList.onSingleClickListener {
            onclickExcel.myClickExcel(model)
        }
        holder.binding.moreOptions.onSingleClickListener {
            onclickExcel.moreoption(
                model,
                holder.binding.moreOptions,
                position,
                holder.binding.constraintList
            )
        }

        // The extension is the text after the last dot, and the match is case-sensitive. For
        // example, "a.b.pdf" gives "pdf", while "a.PDF" and a title with no dot such as "notes"
        // fall to the else branch.
        when (model.title.substringAfterLast(".")) {
            "xlsx" -> {
                holder.binding.imageIcon.setImageResource(R.drawable.exceladaptericon)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_excel_image)
            }

            "xls" -> {
                holder.binding.imageIcon.setImageResource(R.drawable.exceladaptericon)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_excel_image)
            }

            "docx", "doc" -> {
                holder.binding.imageIcon.setImageResource(R.drawable.wordiconsmallrecycler)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_word_img)
            }

            "ppt", "pptx" -> {
                holder.binding.imageIcon.setImageResource(R.drawable.ppticonrecycler)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_pptimg)
            }

            "pdf" -> {
                holder.binding.imageIcon.setImageResource(R.drawable.pdficonrecycler)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_pdf_image)
            }

            else -> {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_excelicon)
                holder.binding.constraintIconExcel.setBackgroundResource(R.drawable.bg_excel_image)
            }
        }
    }

    fun updateList(filteredList: List<FileFavorites>) {
        // The argument must be an ArrayList at runtime, or the cast throws ClassCastException. The
        // adapter keeps that same instance rather than a copy.
        list = filteredList as ArrayList<FileFavorites>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    /**
     * The caller's list instance is stored as it is, so later changes to it appear on the next
     * bind.
     */
    fun updateWordFilesList(wordList: ArrayList<FileFavorites>) {
        list = wordList
        notifyDataSetChanged()
    }

}
