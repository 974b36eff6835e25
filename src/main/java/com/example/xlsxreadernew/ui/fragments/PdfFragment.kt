/*
 * Lists the PDF documents published by the shared documents view model, with a text filter, a
 * native ad slot and per-row actions to open, delete, favorite and share. onViewCreated loads the
 * ad and observes the view model's PDF list. Each non-empty emission builds a fresh adapter and
 * stores the list in PdfList, which the search filter reads. Row taps come back through
 * AdapterHome.myclick and delete confirmations through DialogDelete.onclickout, both implemented
 * here. performSearch needs the fragment's view, so it runs last in onViewCreated.
 */
package com.example.xlsxreadernew.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.databinding.FragmentPdfBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome
import com.example.xlsxreadernew.utils.exts.deleteFilea
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.isMorePdf
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.shareFile
import com.example.xlsxreadernew.utils.exts.showInterstitialAd
import com.example.xlsxreadernew.utils.exts.showPopupMenu
import com.example.xlsxreadernew.utils.exts.showToast
import com.example.xlsxreadernew.utils.exts.visible
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class PdfFragment : Fragment(),

    AdapterHome.myclick, DialogDelete.onclickout {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentPdfBinding
    /**
     * Both view models are resolved from Koin with get() when the fragment is constructed.
     */
    val model: ViewModelDocuments = get()
    val viewmodel: RemoteViewModel = get()
    lateinit var nativeAdsHelper: NativeAdsHelper
    var adapterHome: AdapterHome? = null
    /**
     * Unfiltered copy of the last non-empty list. The search filters against it, and deletion
     * removes from it so later searches no longer show a deleted file.
     */
    var PdfList: java.util.ArrayList<FileModel> = java.util.ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentPdfBinding.inflate(inflater, container, false)
        nativeAdsHelper= NativeAdsHelper(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNative()

        // Each emission replaces the adapter with a new AdapterHome, so a typed filter is not
        // reapplied until the next keystroke. An empty list only hides the ad and shows the
        // placeholder, leaving PdfList and the adapter unchanged.
        model.pdfFilesList.observe(viewLifecycleOwner) { list ->

            if (list.isEmpty()) {
                binding.adLayout.root.gone()
                binding.noListConstraint.visible()

            } else {
                binding.adLayout.root.visible()
                binding.noListConstraint.gone()
                PdfList=list
                adapterHome = com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome(this)
                adapterHome!!.updateWordFilesList(list)
                binding.recyclerListHome.adapter = adapterHome
                binding.recyclerListHome.layoutManager = LinearLayoutManager(requireActivity())
            }
        }
        performSearch()
    }
    override fun onResume() {
        super.onResume()
        isMorePdf
    }

    override fun onPause() {
        super.onPause()
        isMorePdf = true

    }
    /**
     * Clearing the search field fires onTextChanged with an empty query, which restores the full
     * list. The document is recorded with insertDocument, and PdfViewActivity starts only inside
     * the interstitial callback, receiving the path, the title and the FromApp flag.
     */
    override fun myClickExcel(model: FileModel) {

        binding.searchEditText.text?.clear()
        this.model.insertDocument(model)
        activity?.apply {
            showInterstitialAd(this,viewmodel) {
                val intent = Intent()
                intent.setClass(requireContext(), PdfViewActivity::class.java)
                intent.putExtra("filePath", model.filePath)
                intent.putExtra("FileName",model.title)
                intent.putExtra("FromApp", true)
                this@PdfFragment.startActivity(intent)
            }
        }
    }

    /**
     * position is the row index used if deletion is confirmed; clConstraintLayout is the row view
     * that is locked while sharing.
     */
    override fun moreoption(
        model: FileModel,
        view: View,
        position: Int,
        clConstraintLayout: View
    ) {
        showPopupMenu(view, false,this.model, model, R.menu.all_docs_menu) { menuItem ->
            when (menuItem.itemId) {
                R.id.delete_popup -> {
                    activity?.apply {
                        DialogDelete(this, this@PdfFragment, model,position).show()
                    }
                }

                R.id.favorites_popup -> {
                    val data = FileFavorites(model.title,
                        model.filePath,
                        model.fileDate,
                        model.fileSize,true,)
                    // Comparing with true treats a null result the same as not yet a favorite.
                    if (this@PdfFragment.model.checkFavorite(model.filePath) ==true) {
                        context?.showToast(getString(R.string.already_added_to_favorites))
                    }
                    else {
                        this@PdfFragment.model.insertFavorite(data)
                        context?.showToast(getString(R.string.added_to_favorites))
                    }
                }

                R.id.share_popup -> {
                    // Block repeated taps until the share sheet has had time to open
                    clConstraintLayout.isClickable = false
                    // The handler runs on the main looper and re-enables the row after 3000 ms,
                    // whether or not the share completed.
                    val shareHandler = Handler(Looper.getMainLooper())
                    shareHandler.postDelayed({
                        clConstraintLayout.isClickable = true
                    }, 3000)
                    context?.let{

                        shareFile(it,model.filePath)
                    }
                }
            }

        }
    }
    /**
     * The view is looked up with view!!, so this must run after onCreateView has returned. Every
     * text change starts a new search.
     */
    fun performSearch(){
        view!!.findViewById<AppCompatEditText>(R.id.search_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchValue(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }
    /**
     * The match is a case-insensitive substring test on the title, so "rep" matches "Report.pdf".
     * An empty query matches every title. Filtering runs on the IO dispatcher and the adapter
     * update runs on Main.
     */
    private fun searchValue( keyword: CharSequence?) {
        val list : MutableList<FileModel> =  mutableListOf()
        val query = keyword.toString()
        CoroutineScope(Dispatchers.IO).launch {
            for (model in PdfList) {
                if (model.title.lowercase().contains(query.lowercase())) {
                    list.add(model)
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                // If the user typed again while this filter ran, the field no longer equals query
                // and this result is dropped. Only the result for the current text reaches the
                // adapter.
                if (query != binding.searchEditText.text.toString()) return@launch
                // An empty result shows a toast and hides the ad, and the adapter still receives
                // the empty list.
                if (list.isEmpty()) {
                    context?.showToast("No file found")
                    binding.adLayout.root.gone()
                }
                else {
                    binding.adLayout.root.visible()
                }
                adapterHome?.updateList(list)
            }

        }
    }

    /**
     * The native ad loads only when the network is connected, the remote config is non-null and
     * native_pdf is true. Every other case hides the ad views through disappearAD.
     */
    private fun loadNative(){
        context?.apply {
            if (isNetworkConnected(this)) {
                val remoteConfig = viewmodel.getRemoteConfig( this)

                if (remoteConfig == null) {
                    disappearAD()



                } else {
                    if (remoteConfig.native_pdf.value) {
                        nativeAdsHelper.setNativeAd(
                            binding.adLayout.splashShimmer,
                            binding.adLayout.adFrame,
                            R.layout.small_native_ad,
                            this.getString(com.evtavo.office.officereader.R.string.native_pdf)
                        )

                    } else {
                        disappearAD()


                    }

                }
            } else {
                disappearAD()


            }
        }
    }


    /**
     * The frame, the container and the shimmer are hidden together so no loading placeholder stays
     * visible.
     */
    fun disappearAD(){
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }



    /**
     * Runs after the delete dialog is confirmed. It removes the path from both the documents and
     * favorites records, then deletes the file. position indexes the adapter's current list, which
     * may be filtered, while PdfList removes the model by equality.
     */
    override fun onClickFinish(model: FileModel,position:Int) {
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        context?.let {
            deleteFilea(it, model.filePath)
        }
        adapterHome?.list?.removeAt(position)
        PdfList.remove(model)
        // A full refresh is used because the row was removed directly from the adapter's backing
        // list.
        adapterHome?.notifyDataSetChanged()

    }
}
