/*
 * Shows the user's spreadsheet files as a searchable list, lets them open, share, favorite or
 * delete a file, and hosts a native ad above the list. onViewCreated sets up the ad, shows a
 * one-time loading dialog, observes the documents view model's file list and wires up the search
 * box. Each non-empty emission replaces excelList and builds a fresh adapter. Searches filter
 * excelList on a background coroutine and then update the adapter on the main thread. Adapter and
 * delete-dialog callbacks act on the view model, the file on disk and the adapter's list.
 */
package com.example.xlsxreadernew.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.databinding.FragmentHomeBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.dialogs.AppCustomProgress
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.fragments.adapters.AdapterHome
import com.example.xlsxreadernew.utils.exts.firstTime
import com.example.xlsxreadernew.utils.exts.isMoreExcel
import com.example.xlsxreadernew.utils.exts.showInterstitialAd
import com.example.xlsxreadernew.utils.exts.showPopupMenu
import com.example.xlsxreadernew.utils.exts.showToast
import com.example.xlsxreadernew.utils.exts.shareFile
import com.example.xlsxreadernew.utils.exts.deleteFilea
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.visible
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class FragmentHome() : Fragment(),AdapterHome.myclick,DialogDelete.onclickout {
    /**
     * Holds the last non-empty list from the observer. searchValue filters from it and
     * onClickFinish removes deleted files from it, so it stays empty until the first non-empty
     * emission.
     */
    var excelList: ArrayList<FileModel> = ArrayList()
    lateinit var nativeAdsHelper: NativeAdsHelper
    val model: ViewModelDocuments = get()
    val viewmodel: RemoteViewModel = get()
    lateinit var binding: FragmentHomeBinding
    private var popupWindow: PopupWindow? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nativeAdsHelper = NativeAdsHelper(requireContext())
        loadNative()
        // firstTime is a shared flag, so the loading dialog appears only on the first creation
        // where it is false. The dialog closes when a non-empty list arrives or after 7000 ms,
        // whichever comes first.
        if (!firstTime){
            activity?.let { with(AppCustomProgress) { it.startLoading(getString(R.string.getting_files)) } }
            firstTime = true
            Handler(Looper.getMainLooper()).postDelayed({
                AppCustomProgress.dismissProgressDialog()
            }, 7000)
        }
        model.excelFilesList.observe(viewLifecycleOwner){
            // An empty emission leaves excelList and the current adapter unchanged and only
            // switches to the empty-state view.
            if (it.isEmpty()){
                binding.adLayout.root.gone()
                binding.noListConstraint.visible()
            }
            else{
                binding.adLayout.root.visible()
                binding.noListConstraint.gone()
                excelList = it
                // A new adapter is built on every emission, so any active filter is dropped until
                // the search text changes again.
                adapterHome = AdapterHome(this)
                adapterHome!!.updateWordFilesList(it)
                binding.recyclerListHome.adapter = adapterHome
                AppCustomProgress.dismissProgressDialog()
                binding.recyclerListHome.layoutManager = LinearLayoutManager(requireActivity())
            }
        }
        // performSearch looks the view up with view!!, so it must run after onCreateView has
        // returned the root.
        performSearch()
    }

    override fun onResume() {
        super.onResume()
        if (isMoreExcel){

        }
    }

    override fun onPause() {
        super.onPause()
        // isMoreExcel is set on every pause, while onResume checks it without acting on it.
        isMoreExcel = true
    }

    var adapterHome: AdapterHome?=null
    fun performSearch() {
        val editText = view!!.findViewById<AppCompatEditText>(R.id.search_edit_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Every text change starts a separate search.
                searchValue(s)

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
    /**
     * The match is a case-insensitive substring test: the query "rep" matches the title "Q1
     * Report.xlsx". An empty query matches every file.
     */
    private fun searchValue(s: CharSequence?) {
        val list: ArrayList<FileModel> = ArrayList()
        val query = s.toString()
        CoroutineScope(Dispatchers.IO).launch {
            excelList.forEach {
                if (it.title.lowercase().contains(query.lowercase())) {
                    list.add(it)
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Stale results are discarded here. If the user types "a" and then "ab" before the
                // first search finishes, the "a" result no longer equals the box text and is
                // dropped, and the "ab" search updates the list.
                if (query != binding.searchEditText.text.toString()) return@launch
                if (list.isEmpty()) {
                    context?.let {
                        showToast(it,"No file found")
                    }
                    // An empty result shows a toast and also hides the ad.
                    binding.adLayout.root.gone()
                } else {
                    binding.adLayout.root.visible()
                }
                adapterHome?.updateList(list)
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun myClickExcel(model: FileModel) {
        // Clearing the text fires onTextChanged with an empty query, which restores the full list
        // in the adapter.
        binding.searchEditText.text?.clear()
        this.model.insertDocument(model)
        activity?.let {
            // The viewer opens only inside the callback passed to showInterstitialAd. It receives
            // the path, the title and a FromApp flag as extras.
            showInterstitialAd(it,viewmodel){
                val intent = Intent()
                intent.setClass(requireContext(), AppActivity::class.java)
                intent.putExtra("filePath", model.filePath)
                intent.putExtra("FileName", model.title)
                intent.putExtra("FromApp", true)
                context?.startActivity(intent)
            }
        }
    }

    override fun moreoption(model: FileModel, view: View, position: Int, clConstraintLayout: View) {
        // Inside this method, this.model is the view model and model is the tapped file.
        showPopupMenu(view,false,this.model,model, R.menu.all_docs_menu){ menuItem ->
            when (menuItem.itemId) {
                R.id.delete_popup ->{
                    activity?.let {
                        DialogDelete(it,this,model,position).show()
                    }
                }
                R.id.share_popup->{
                    // Block repeated taps while the share sheet opens
                    clConstraintLayout.isClickable = false
                    // Clicks on the row are re-enabled after 3000 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        clConstraintLayout.isClickable = true
                    },3000)
                    context?.let { shareFile(it,model.filePath) }
                }
                R.id.favorites_popup ->{
                    val favModel = FileFavorites(model.title, model.filePath, model.fileDate, model.fileSize,true)
                    // The check compares against true, so a null result counts as not yet a
                    // favorite.
                    if (this.model.checkFavorite(model.filePath) == true){
                        context?.let { showToast(it,getString(R.string.already_added_to_favorites)) }
                    }else{
                        this.model.insertFavorite(favModel)
                        context?.let { showToast(it,getString(R.string.added_to_favorites)) }
                    }
                }
            }
        }
    }
    /**
     * The native ad shows only when the network is connected, the remote config is non-null and
     * native_home is on. Every other case hides the ad area.
     */
    private fun loadNative() {
        context?.let {con->
            if (con.isNetworkConnected()){
                val remoteConfig = viewmodel.getRemoteConfig(con)
                if (remoteConfig == null){
                    disappearAD()
                }else{
                    if (remoteConfig.native_home.value){
                        nativeAdsHelper.setNativeAd(binding.adLayout.splashShimmer,binding.adLayout.adFrame,
                            R.layout.small_native_ad,con.getString(com.gamelox.xlsreader.excelviewer.reader.R.string.native_home))
                    }else{
                        disappearAD()
                    }
                }
            }else{
                disappearAD()
            }
        }
    }
    fun disappearAD() {
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE
    }
    /**
     * DialogDelete calls this after the user confirms. It removes the file's document and favorite
     * records, deletes the file, and then removes the entry from the adapter by index and from
     * excelList by equality. The position comes from the adapter's list when the menu was opened,
     * which may be the filtered list.
     */
    override fun onClickFinish(model: FileModel, position: Int) {
        this.model.deleteDocument(model.filePath)
        this.model.deleteFavorite(model.filePath)
        context?.let { deleteFilea(it,model.filePath) }
        adapterHome?.list?.removeAt(position)
        excelList.remove(model)
        adapterHome?.notifyDataSetChanged()
    }

}
