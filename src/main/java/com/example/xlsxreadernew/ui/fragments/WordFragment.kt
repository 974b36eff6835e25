/*
 * Shows Word documents from a shared view model in a searchable RecyclerView, with a native ad
 * slot and a popup of actions for each file. The observer on wordFilesList rebuilds the adapter
 * and keeps wordList as the full source for search. The text watcher filters wordList off the main
 * thread and pushes the matches to the adapter. Tapping a file passes it to insertDocument and
 * then opens it in AppActivity after an interstitial ad. The delete dialog calls back into
 * onClickFinish, which removes the file from storage, the view model and both lists.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.databinding.FragmentWordBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome
import com.example.xlsxreadernew.utils.exts.deleteFilea
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.isMoreWord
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
import org.koin.android.ext.android.get

class WordFragment : Fragment(), AdapterHome.myclick, DialogDelete.onclickout {

    /**
     * Both view models are resolved through Koin's get() when the fragment is constructed, before
     * any view exists.
     */
    val model: ViewModelDocuments = get()
    /**
     * Holds the last non-empty list delivered by the observer; search filters this list and
     * deletion removes from it.
     */
    var wordList: ArrayList<FileModel> = arrayListOf()
    lateinit var binding: FragmentWordBinding
    val viewmodel: RemoteViewModel = get()
    /**
     * Stays null until the first non-empty list arrives, which is why search and delete use safe
     * calls on it.
     */
    var adapterHome: AdapterHome? = null
    lateinit var nativeAdsHelper: NativeAdsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWordBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nativeAdsHelper = NativeAdsHelper(requireContext())
        loadNative()
        // Each non-empty emission creates a new AdapterHome and layout manager, which drops any
        // search filter applied to the old adapter. An empty emission only shows the empty state
        // and hides the ad, leaving wordList and the old adapter as they were.
        model.wordFilesList.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                binding.noListConstraint.visible()
                binding.adLayout.root.gone()
            } else {
                binding.adLayout.root.visible()
                binding.noListConstraint.gone()
                wordList=it

                adapterHome = AdapterHome(this)
                adapterHome!!.updateWordFilesList(it)
                binding.recyclerListHome.adapter = adapterHome
                binding.recyclerListHome.layoutManager =
                    LinearLayoutManager(requireActivity())

            }
        })

        performSearch()
    }


    override fun onResume() {
        super.onResume()
        isMoreWord
    }

    override fun onPause() {
        super.onPause()
        isMoreWord = true
    }

    override fun myClickExcel(model: FileModel) {
        // Clearing the field fires the text watcher with an empty query, which matches every title
        // and restores the full list before the file opens.
        binding.searchEditText.text?.clear()
        this.model.insertDocument(model)

        // The intent is built only inside the callback given to showInterstitialAd, so the file
        // opens after that call runs the callback.
        activity?.let { showInterstitialAd(it,viewmodel){
            var intent = Intent()
            intent.setClass(requireContext(), AppActivity::class.java)
            intent.putExtra("filePath", model.filePath)
            intent.putExtra("FileName", model.title)
            intent.putExtra("FromApp", true)
            context?.startActivity(intent)
        } }
    }

    override fun moreoption(model: FileModel, view: View, position: Int, clConstraintLayout: View) {
        // Inside this method, this.model is the view model and the model parameter is the tapped
        // file.
        showPopupMenu(view, false,this.model, model, R.menu.all_docs_menu) { menuItem ->
            when (menuItem.itemId) {
                R.id.favorites_popup -> {
                    val fileFavorites =
                        FileFavorites(
                            model.title,
                            model.filePath,
                            model.fileDate,
                            model.fileSize,
                            true
                        )
                    // Comparing with true makes a null result from checkFavorite count as not yet
                    // a favorite, so the file is inserted.
                    if (this.model.checkFavorite(model.filePath) == true) {
                        context?.let { showToast(it, getString(R.string.already_added_to_favorites)) }
                    } else {
                        this.model.insertFavorite(fileFavorites)
                        context?.let { showToast(it, getString(R.string.added_to_favorites)) }
                    } // Handle favorite action
                }
                R.id.share_popup -> {
                    // Block repeated taps for a few seconds while the share sheet opens
                    clConstraintLayout.isClickable=false
                    // The row is made clickable again after 3000 ms on the main looper, whether or
                    // not sharing succeeded.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        clConstraintLayout.isClickable=true
                    }, 3000)
                    context?.let { shareFile(it, model.filePath) }
                }

                R.id.delete_popup -> {
                    // Nothing is deleted here; the dialog passes the same model and position back
                    // to onClickFinish.
                    activity?.let { DialogDelete( it,this, model, position).show() }
                }
            }
        }
    }


    fun performSearch() {
        // view!! throws if the view does not exist yet, so this must run from onViewCreated or
        // later.
        val editText =
            view!!.findViewById<AppCompatEditText>(R.id.search_edit_text);

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchValue(s)
            }

            override fun afterTextChanged(editable: Editable?) {
                // No action needed here
            }
        })
    }


    private fun searchValue(keyword: CharSequence?) {
        val searchList = ArrayList<FileModel>()
        val query = keyword.toString()

        // Each keystroke starts a new IO coroutine that is not tied to the lifecycle. Matching is
        // a case-insensitive substring test, so the query "rep" matches "Report.docx".
        CoroutineScope(Dispatchers.IO).launch {
            for (item in wordList) {
                if (item.title.lowercase().contains(query.lowercase())) {
                    searchList.add(item)
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                // Drops stale results: if the user typed more before this job posted, its query no
                // longer equals the field text. Only the newest search therefore updates the
                // adapter.
                if (query != binding.searchEditText.text.toString()) return@launch
                if (searchList.isEmpty()) {
                    context?.let { showToast(it, "No file found") }
                    binding.adLayout.root.gone()

                } else {
                    binding.adLayout.root.visible()
                }

                // Only the adapter gets the filtered list; wordList stays whole, so a shorter
                // query can restore earlier matches.
                adapterHome?.updateList(searchList)
            }
        }
    }

    private fun loadNative() {
        context?.let { context ->
            if (isNetworkConnected(context)) {

                // The ad loads only when the network is up, the config is non-null and native_word
                // is true; every other path hides the ad slot.
                val remoteConfig = viewmodel.getRemoteConfig(context)
                if (remoteConfig == null) {
                    disappearAD()
                } else {
                    if (remoteConfig.native_word.value) {
                        nativeAdsHelper.setNativeAd(
                            binding.adLayout.splashShimmer,
                            binding.adLayout.adFrame, R.layout.small_native_ad,context.getString(com.gamelox.xlsreader.excelviewer.reader.R.string.native_word)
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
     * Hides the frame, the shimmer and the container together, so no empty placeholder stays on
     * screen.
     */
    fun disappearAD() {
           binding.adLayout.adFrame.visibility = View.GONE
           binding.adLayout.root.visibility = View.GONE
           binding.adLayout.splashShimmer.visibility = View.GONE
    }

    override fun onClickFinish(model: FileModel, position: Int) {
        // Deletes the stored record, the favorite entry and the file on disk, all keyed by the
        // file path.
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        context?.let { deleteFilea(it, model.filePath) }
        // The position indexes the adapter's current list, which may be filtered, while wordList
        // is matched by object. notifyDataSetChanged then redraws every row.
        adapterHome?.list?.removeAt(position)
        wordList.remove(model)
        adapterHome?.notifyDataSetChanged()
    }
}
