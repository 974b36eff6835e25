/*
 * Shows the user's favorite files in a searchable list, lets them open, share, unfavorite or
 * delete each one, and shows a native ad above the list. onResume observes the favorites LiveData
 * from ViewModelDocuments, copies it into favList and hands it to AdapterFavorites. Typing in the
 * search box filters favList on a background coroutine and pushes the matches to that adapter.
 * Adapter callbacks and the delete dialog's onClickFinish update storage through the view model,
 * then remove the row from the adapter's list by position. The ad block is hidden when offline,
 * when remote config is null, or when native_fav is off.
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
import com.example.xlsxreadernew.databinding.FragmentFavoritesBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.example.xlsxreadernew.ui.dialogs.DialogFavDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterFavorites
import com.example.xlsxreadernew.utils.exts.deleteFilea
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
import org.koin.android.ext.android.get
import java.util.Locale

class FragmentFavorites : Fragment(), AdapterFavorites.myclick, DialogFavDelete.onclickout {
    lateinit var binding: FragmentFavoritesBinding
    lateinit var nativeAdsHelper: NativeAdsHelper

    val model: ViewModelDocuments = get()
    /**
     * Holds the last list the observer delivered. Search always filters this copy, not the
     * adapter's list, so an empty query matches every title and brings the full list back.
     */
    var favList : ArrayList<FileFavorites> = arrayListOf()
    val viewmodel: RemoteViewModel = get()
    /**
     * Stays null until the observer receives a non-empty list, so the safe calls through it do
     * nothing before then.
     */
    var adapterFavorites: AdapterFavorites? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nativeAdsHelper = NativeAdsHelper(requireContext())
        loadNative()
        // With both flags set, the list is drawn in reverse, so the item at the highest index
        // appears at the top.
        val layoutManager = LinearLayoutManager(context).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.recyclerListHome.layoutManager = layoutManager
        performSearch()
    }

    fun performSearch() {
        // The !! throws if there is no view yet or it has been destroyed. The only caller is
        // onViewCreated, where the view exists.
        val editText = view!!.findViewById<AppCompatEditText>(R.id.search_edit_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke starts its own filter job, and these jobs can finish out of
                // order.
                searchValue(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun searchValue(query: CharSequence?) {
        val filteredFiles = ArrayList<FileFavorites>()
        // Both sides are lowercased with Locale.ROOT, so the query "Rep" matches the title "Q1
        // report.xlsx".
        val keyword = query.toString()
        // Perform the search on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            for (file in favList) {
                if (file.title.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) {
                    filteredFiles.add(file)
                }
            }

            // Switch to the main thread to update the UI
            CoroutineScope(Dispatchers.Main).launch {
                // Drops results for text that is no longer in the box, so a slow earlier search
                // cannot overwrite the list for a newer query.
                if (keyword != binding.searchEditText.text.toString()) return@launch
                if (filteredFiles.isEmpty()) {
                    context?.showToast("No file found")
                    gone(binding.adLayout.root)
                } else {
                    visible(binding.adLayout.root)
                }
                adapterFavorites?.updateList(filteredFiles)
            }
        }
    }

    /**
     * Opening a favorite first clears the search, which triggers an unfiltered search and restores
     * the full list.
     */
    override fun myClickExcel(model: FileFavorites) {
        binding.searchEditText.text?.clear()
        // The favorite is copied into a FileModel and also saved as a document before the viewer
        // opens.
        val doc = FileModel(model.title, model.filePath, model.fileDate, model.fileSize)
        this.model.insertDocument(doc)
        // Navigation runs inside the callback passed to showInterstitialAd, not immediately.
        activity?.showInterstitialAd(viewmodel) {
            // The extension check is case-sensitive, so "a.PDF" opens in AppActivity. A title with
            // no dot is compared whole.
            if (model.title.substringAfterLast(".") == "pdf") {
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

    override fun moreoption(model: FileFavorites, view: View, position: Int, clConstraintLayout: View) {
        showPopupMenu(view, startGravity = true, menuRes = R.menu.fav_menu) {
            when (it.itemId) {
                R.id.delete_popup -> {
                    // The dialog receives this fragment as its listener. Confirming calls
                    // onClickFinish with the same model and position.
                    activity?.let { it1 -> DialogFavDelete(it1, this@FragmentFavorites, model, position).show() }
                }
                R.id.share_popup -> {
                    // Blocks repeated taps on clConstraintLayout for 3000 ms so one burst of taps
                    // cannot start several shares.
                    clConstraintLayout.isClickable = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        clConstraintLayout.isClickable = true
                    }, 3000)
                    context?.let { shareFile(it, model.filePath) }
                }
                R.id.unfavorites_popup -> {
                    // Unfavoriting deletes only the favorite record and leaves the file and the
                    // document entry untouched. The row is removed by its adapter position.
                    this@FragmentFavorites.model.deleteFavorite(model.filePath)
                    adapterFavorites?.list?.removeAt(position)
                    adapterFavorites?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Removing earlier observers first stops each resume from adding another one, which would
        // run this callback once per observer on every change.
        model.getFavoriteList?.removeObservers(viewLifecycleOwner)
        model.getFavoriteList?.observe(viewLifecycleOwner) { listOfFav ->
            if (listOfFav.isEmpty()) {
                adapterFavorites?.updateWordFilesList(listOfFav as ArrayList<FileFavorites>)
                favList = listOfFav as ArrayList<FileFavorites>
                visible(binding.noListConstraint)
                gone(binding.adLayout.root)
            } else {
                gone(binding.noListConstraint)
                visible(binding.adLayout.root)
                favList = listOfFav as ArrayList<FileFavorites>
                // Every non-empty emission builds a fresh adapter and attaches it, replacing
                // whatever list and positions the previous adapter held.
                adapterFavorites = AdapterFavorites(this)
                binding.recyclerListHome.adapter = adapterFavorites
                adapterFavorites?.updateWordFilesList(listOfFav)
            }
        }
    }

    /**
     * Loads at most one native ad, only once per view creation, and only when the network is up
     * and the native_fav flag is true.
     */
    private fun loadNative(){
        context?.let { context ->
            if (isNetworkConnected(context)) {
                val remoteConfig = viewmodel.getRemoteConfig(context)
                if (remoteConfig == null) {
                    disappearAD()
                } else {
                    if (remoteConfig.native_fav.value) {
                        nativeAdsHelper.setNativeAd(
                            binding.adLayout.splashShimmer,
                            binding.adLayout.adFrame,
                            R.layout.small_native_ad,
                            context.getString(com.evtavo.office.officereader.R.string.native_fav)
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
     * Hides the frame, the shimmer and their container, so the ad area takes up no space.
     */
    fun disappearAD(){
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }

    override fun onClickFinish(model: FileFavorites, position: Int) {
        // Deletes the document record, the favorite record and the file on storage, in that order,
        // then removes the row at the given position.
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        context?.let { deleteFilea(it, model.filePath) }
        adapterFavorites?.list?.removeAt(position)
        adapterFavorites?.notifyDataSetChanged()
    }

}
