/*
 * Binds FileModel items into RecyclerView rows, using the same row layout as AdapterFavorites:
 * title, size, date, and an icon picked from the title's extension. Row taps and more-options taps
 * are sent to the myclick implementation given at construction. The list field is the one source
 * for item count and binding, and two update methods swap it out whole and then redraw every row
 * with notifyDataSetChanged.
 */
package com.example.xlsxreadernew.ui.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.databinding.XlsxListItemBinding
import com.example.xlsxreadernew.utils.exts.onSingleClickListener

class AdapterHome(val onclickExcel: myclick) :
    RecyclerView.Adapter<AdapterHome.ViewHolder>() {
    /**
     * The list is public and mutable. If it is edited outside updateList and updateWordFilesList,
     * the caller has to call a notify method, or the rows will be out of step with getItemCount.
     */
    var list: ArrayList<FileModel> = ArrayList()

    inner class ViewHolder(val binding: XlsxListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface myclick {
        fun myClickExcel(model: FileModel)
        // Passes the options button as a popup anchor, along with the position from when the row
        // was bound and the row's container view.
        fun moreoption(model: FileModel, view: View, position: Int, clConstraintLayout: View)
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

        // Both listeners are set again on each bind, so a recycled holder always reports the item
        // it shows now and not an earlier one.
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

        // The extension comes from substringAfterLast("."). For example, "budget.2023.xls" gives
        // "xls", and "readme" has no dot, so the whole title is matched and goes to the else
        // branch. Upper-case extensions also go to else.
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

    override fun getItemCount(): Int = list.size

    fun updateList(filteredList: List<FileModel>) {
        // This only works if the runtime type is ArrayList; any other List implementation throws
        // ClassCastException. The passed instance becomes the adapter's list.
        list = filteredList as ArrayList<FileModel>
        notifyDataSetChanged()
    }

    fun updateWordFilesList(wordList: ArrayList<FileModel>) {
        // The given list is used directly, with no copy made.
        list = wordList
        notifyDataSetChanged()
    }

}
