/*
 * Shows the recent-documents list with live search, per-item popup actions and a native ad slot.
 * Each emission of the documents view model's recent list chooses between the empty placeholder
 * and the list with its ad. A non-empty emission also rebuilds the adapter and stores the list in
 * genericList. Typing in the search field filters genericList on a background coroutine and pushes
 * the matches into the current adapter. Tapping an item records it with insertDocument, shows an
 * interstitial and then opens the file. Deletion goes through DialogDelete, which calls back
 * onClickFinish.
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
import com.example.xlsxreadernew.databinding.FragmentRecentBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.shareFile
import com.example.xlsxreadernew.utils.exts.showInterstitialAd
import com.example.xlsxreadernew.utils.exts.showPopupMenu
import com.example.xlsxreadernew.utils.exts.showToast
import com.example.xlsxreadernew.utils.exts.visible
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import java.util.ArrayList
import java.util.Locale

class RecentFragment : Fragment(),AdapterHome.myclick, DialogDelete.onclickout {
    /**
     * Both view models are resolved from the fragment's Koin scope when the instance is
     * constructed, before any lifecycle callback runs.
     */
    val viewmodel: RemoteViewModel = getKoinScope().get()
    val model: ViewModelDocuments = getKoinScope().get()
    lateinit var binding: FragmentRecentBinding
    var adapterHome: AdapterHome? = null
    /**
     * Source list for searchValue; only a non-empty emission replaces it, so an empty emission
     * leaves the previous entries here.
     */
    var genericList: ArrayList<FileModel> = ArrayList()
    lateinit var nativeAdsHelper: NativeAdsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be assigned before loadNative, which uses it without a null check.
        nativeAdsHelper = NativeAdsHelper(requireContext())
        loadNative()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding calls below run only while a view exists.
        model.getRecentList?.observe(viewLifecycleOwner) {
            if (it.isEmpty()){
                binding.adLayout.root.gone()
                binding.noListConstraint.visible()
            }
            else {
                binding.adLayout.root.visible()
                binding.noListConstraint.gone()
                // The cast assumes the emitted list is an ArrayList.
                genericList = it as ArrayList<FileModel>
                // A fresh adapter is created on every non-empty emission; searchValue and
                // onClickFinish always act on the latest one through adapterHome.
                adapterHome = AdapterHome(this)
                adapterHome?.updateWordFilesList(it)
                binding.recyclerListHome.adapter = adapterHome
                binding.recyclerListHome.layoutManager =
                    LinearLayoutManager(requireActivity())
            }
        }
        // Runs after the view exists because performSearch dereferences view with !!.
        performSearch()
    }

    override fun myClickExcel(model: FileModel) {
        // Clearing the text fires onTextChanged with an empty query, and every title contains the
        // empty string, so the full list is restored.
        binding.searchEditText.text?.clear()
        this.model.insertDocument(model)
        activity?.let { activity ->
            showInterstitialAd (activity, viewmodel){
                // For the title "report.pdf" this yields "pdf" and opens PdfViewActivity. The
                // match is case-sensitive, so "REPORT.PDF" goes to AppActivity.
                val extension = model.title.substringAfterLast(".")
                if (extension == "pdf") {
                    // Both branches send the same three extras and differ only in the target
                    // activity.
                    val intent = Intent()
                    intent.setClass(requireContext(), PdfViewActivity::class.java)
                    intent.putExtra("filePath", model.filePath)
                    intent.putExtra("FileName", model.title)
                    intent.putExtra("FromApp", true)
                    startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.setClass(requireContext(), AppActivity::class.java)
                    intent.putExtra("filePath", model.filePath)
                    intent.putExtra("FileName", model.title)
                    intent.putExtra("FromApp", true)
                    startActivity(intent)
                }
            }
        }


    }

    private fun loadNative() {
        context?.let {
            if (it.isNetworkConnected()) {
                // The ad loads only when the device is connected and the remote flag is true; a
                // null config or flag counts as off.
                if (viewmodel.getRemoteConfig(it)?.native_hist?.value == true) {
                    nativeAdsHelper.setNativeAd(
                        binding.adLayout.splashShimmer,
                        binding.adLayout.adFrame,
                        R.layout.small_native_ad,it.getString(com.evtavo.office.officereader.R.string.native_hist)
                    )
                } else {
                    disappearAD()
                }
            } else {
                disappearAD()
            }
        }
    }


    /**
     * Hides the frame, the shimmer placeholder and the ad container together.
     */
    fun disappearAD() {
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }

    override fun moreoption(model: FileModel, view: View, position: Int, clConstraintLayout: View) {
        // Inside this callback, model is the tapped file and this.model is the documents view
        // model.
        showPopupMenu(view, false, this.model, model, R.menu.all_docs_menu) { menuItem ->
            when (menuItem.itemId) {
                R.id.delete_popup -> {
                    activity?.let {
                        DialogDelete(it, this, model, position).show()
                    }
                }

                R.id.favorites_popup -> {
                    val myFavorites = FileFavorites(
                        model.title, model.filePath, model.fileDate,
                        model.fileSize, true
                    )
                    // Comparing with true means a null result counts as not yet a favorite, so the
                    // file is inserted.
                    if (this.model.checkFavorite(model.filePath) == true) {
                        context?.let { context ->
                            context.showToast(getString(R.string.already_added_to_favorites))
                        }
                    } else {
                        this.model.insertFavorite(myFavorites)
                        context?.let { context ->
                            context.showToast(getString(R.string.added_to_favorites))
                        }
                    }
                }

                R.id.share_popup -> {
                    // Block further clicks on the item for a few seconds
                    clConstraintLayout.isClickable = false
                    // The row is re-enabled after 3000 ms on the main looper, even if the share
                    // sheet has already closed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        clConstraintLayout.isClickable = true
                    }, 3000)
                    context?.let {
                        it.shareFile(model.filePath)
                    }
                }
            }
        }
    }

    fun performSearch() {
        // Requires a created view; each call adds another listener.
        view!!.findViewById<AppCompatEditText>(R.id.search_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    searchValue(s)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
    }

    // Filters the titles in the background, then shows the result on the main thread
    private fun searchValue(keyword: CharSequence?) {
        val list = ArrayList<FileModel>()
        val query = keyword.toString()
        // Matches are gathered off the main thread, and only the finished list is handed to the
        // UI.
        CoroutineScope(Dispatchers.IO).launch {
            for (fileModel in genericList) {
                // This is a case-insensitive substring test using Locale.ROOT, so the query "rep"
                // matches "Report.XLSX".
                if (query.lowercase(Locale.ROOT)
                        .let { fileModel.title.lowercase(Locale.ROOT).contains(it) }
                ) {
                    list.add(fileModel)
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Drops stale results. If "a" is still filtering when the user has typed "ab", the
                // "a" result no longer matches the field text and is discarded.
                if (query != binding.searchEditText.text.toString()) return@launch
                // An empty result shows a toast and hides the ad; any match shows the ad again.
                if (list.isEmpty()) {
                    context?.showToast("No file found")
                    binding.adLayout.root.gone()
                } else {
                    binding.adLayout.root.visible()
                }
                // If no non-empty list has arrived yet, adapterHome is null and nothing is shown.
                adapterHome?.updateList(list)
            }
        }
    }

    override fun onClickFinish(model: FileModel, position: Int) {
        // Removes the file from both the recent records and the favorites by path.
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        // The position is the one moreoption passed to DialogDelete.
        adapterHome?.list?.removeAt(position)
        // The whole list is redrawn after the removal.
        adapterHome?.notifyDataSetChanged()
    }
}
