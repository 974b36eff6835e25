/*
 * Lists PowerPoint files from the shared documents view model, filters them by title as the user
 * types, and opens, shares, favorites or deletes a file through the adapter and delete-dialog
 * callbacks. The observed list feeds both the adapter and pptList; searchValue filters pptList,
 * and onClickFinish trims it after a delete. A native ad slot sits above the list and is shown or
 * hidden by remote config, network state, and whether the list or search result is empty. Opening
 * a file goes through showInterstitialAd before the viewer activity starts.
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
import com.example.xlsxreadernew.databinding.FragmentPowerPointBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome
import com.example.xlsxreadernew.utils.exts.*
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.util.Locale

class PowerPointFragment : Fragment(), AdapterHome.myclick, DialogDelete.onclickout {

    lateinit var binding: FragmentPowerPointBinding
    /**
     * Resolved through Koin's get() when the fragment is constructed, as is viewmodel below.
     */
    val model: ViewModelDocuments = get()
    /**
     * Unfiltered source for searches: replaced on each non-empty emission and shortened on delete.
     */
    var pptList: ArrayList<FileModel> = arrayListOf<FileModel>()
    var adapterHome: AdapterHome?=null
    val viewmodel: RemoteViewModel = get()
    lateinit var nativeAdsHelper: NativeAdsHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPowerPointBinding.inflate(inflater, container, false)

        // Must be created here, because onViewCreated calls loadNative, which uses it, right after
        // this returns.
        nativeAdsHelper = NativeAdsHelper(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNative()
        // An empty emission leaves pptList and the adapter unchanged, so a search still filters
        // the last non-empty list.
        model.pptFilesList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {

                gone(binding.adLayout.root)
                visible(binding.noListConstraint)
            } else {
                visible(binding.adLayout.root)
                gone(binding.noListConstraint)
                pptList = it
                // Each non-empty emission builds a fresh adapter, which drops any filter applied
                // by an earlier search.
                adapterHome = AdapterHome(this)
                adapterHome?.updateWordFilesList(it)
                binding.recyclerListHome.adapter = adapterHome
                binding.recyclerListHome.layoutManager = LinearLayoutManager(requireActivity())
            }

        }
        performSearch()

    }

    fun performSearch() {
        requireView().findViewById<AppCompatEditText>(R.id.search_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    searchValue(s)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
    }
    /**
     * Matches case-insensitively by lowercasing both title and query with Locale.ROOT. An empty
     * query matches every title, which restores the full list, for example after myClickExcel
     * clears the field.
     */
    private fun searchValue(charSequence: CharSequence) {
        val searchFiles = arrayListOf<FileModel>()
        val query = charSequence.toString()
        // Filter off the main thread, then update the list on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            pptList.forEach { m ->
                if (m.title.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    searchFiles.add(m)
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Drops a stale result: if the user types "ab" after "a", the coroutine for "a"
                // finds the field no longer reads "a" and leaves the adapter alone.
                if (query != binding.searchEditText.text.toString()) return@launch
                if (searchFiles.isEmpty()) {
                    context?.let { showToast(it, "No file found") }
                    gone(binding.adLayout.root)
                } else {
                    visible(binding.adLayout.root)
                }
                adapterHome?.updateList(searchFiles)
            }
        }
    }
    override fun myClickExcel(model:FileModel){
        // Clearing the text fires onTextChanged, so the list is reset to all files before the
        // viewer opens.
        binding.searchEditText.text?.clear()
        this.model.insertDocument(model)
        activity?.let {
            // The viewer activity starts only inside this callback, after the interstitial step
            // finishes.
            showInterstitialAd(it, viewmodel) {
                val intent = Intent()
                intent.setClass(requireContext(), AppActivity::class.java)
                intent.putExtra("filePath", model.filePath)
                intent.putExtra("FileName", model.title)
                intent.putExtra("FromApp", true)
                context?.startActivity(intent)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        isMorePpt

    }

    override fun onPause() {
        super.onPause()
        isMorePpt = true
    }

    override fun moreoption(model: FileModel, view: View, position: Int, clConstraintLayout: View) {
        showPopupMenu(
            view, false, this.model, model, R.menu.all_docs_menu
        ) { menuItem ->
            when (menuItem.itemId) {
                R.id.delete_popup -> {
                    activity?.let { DialogDelete(it, this, model, position).show() }
                }
                R.id.share_popup -> {
                    // Blocks repeat share taps on clConstraintLayout for 3 seconds; the main-looper
                    // handler turns it back on.
                    clConstraintLayout.isClickable = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        clConstraintLayout.isClickable = true
                    }, 3000) // 3000 milliseconds delay
                    context?.let { shareFile(it, model.filePath) }
                }
                R.id.favorites_popup -> {
                    // Built before the check but stored only when the path is not already a
                    // favorite.
                    val favFile = FileFavorites(
                        model.title,
                        model.filePath,
                        model.fileDate,
                        model.fileSize,
                        true
                    )
                    // Compared with true so that a null result counts as not yet a favorite, and
                    // the file is inserted.
                    if (this.model.checkFavorite(model.filePath) == true) {
                        context?.let { showToast(it, getString(R.string.already_added_to_favorites)) }
                    } else {
                        this.model.insertFavorite(favFile)
                        context?.let { showToast(it, getString(R.string.added_to_favorites)) }
                    }
                }
            }
        }
    }
    private fun loadNative(){
            val context = getContext()
            if(context != null) {
                if (isNetworkConnected(context)) {
                    // The ad loads only when a context exists, the network is connected and the
                    // native_ppt remote flag is true. Every other case hides the slot.
                    if (viewmodel.getRemoteConfig(context)?.native_ppt?.value == true) {
                        nativeAdsHelper.setNativeAd(
                            binding.adLayout.splashShimmer,
                            binding.adLayout.adFrame,
                            R.layout.small_native_ad,
                            context.getString(com.gamelox.xlsreader.excelviewer.reader.R.string.native_ppt)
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
     * Hides the frame, the container and the loading shimmer so no empty ad space is left on
     * screen.
     */
    fun disappearAD(){
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }
    /**
     * Calls deleteDocument and deleteFavorite with the file's path and passes it to deleteFilea.
     * It then removes the row from the adapter's list by position and from pptList by equality, so
     * later searches no longer return it.
     */
    override fun onClickFinish(model: FileModel, position: Int) {
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        context?.let { deleteFilea(it, model.filePath) }
        adapterHome?.list?.removeAt(position)
        pptList.remove(model)
        // Uses a full refresh because removing a row shifts the position of every row after it.
        adapterHome?.notifyDataSetChanged()
    }
}
