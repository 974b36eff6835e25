/*
 * Displays a PDF either from a file path extra (when isFromApp() is true) or from the intent's
 * data URI, with a small native ad underneath. pdfLoading is the single entry point for both
 * sources, and it runs again on each toolbar toggle because the swipe direction is fixed once a
 * document is loaded. The ad area is filled only when the network is up and the remote config
 * enables native_pdf; every other path hides it. Back returns normally inside the app and
 * otherwise opens MainActivity.
 */
package com.example.xlsxreadernew.ui.activities.pdf

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.example.xlsxreadernew.R
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.databinding.ActivityPdfViewBinding
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.utils.exts.isFromApp
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.onSingleClickListener
import com.example.xlsxreadernew.utils.exts.openActivity
import com.github.barteksc.pdfviewer.PDFView
import com.evtavo.office.getFileNameByUri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import androidx.appcompat.app.AppCompatActivity

class PdfViewActivity : AppCompatActivity() {
    lateinit var nativeAdsHelper: NativeAdsHelper
    /**
     * Resolved from the Koin scope when the activity object is constructed, before onCreate.
     */
    val viewmodel: RemoteViewModel = getKoinScope().get()
    private var isVerticalScrolling: Boolean=true
    /**
     * Passed to swipeHorizontal: false pages vertically and true pages horizontally. Each tap of
     * moreOpt flips it and sets the icon to the other mode's image.
     */
    var pdfscroll:Boolean=false
    val binding by lazy {
        ActivityPdfViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        nativeAdsHelper = NativeAdsHelper(this)
        // The PDF loads before the ad request starts.
        pdfLoading()
        loadNative()
        binding.toolbarLay.backArrow.setOnClickListener { onBackPressed() }
        binding.toolbarLay.moreOpt.onSingleClickListener {
            if (pdfscroll==false){
                pdfscroll=true
                binding.toolbarLay.moreOpt.setImageResource(R.drawable.vertical)
                pdfLoading()
            }else{
                pdfscroll=false
                binding.toolbarLay.moreOpt.setImageResource(R.drawable.horizontal)
                pdfLoading()
            }

        }
    }

    /**
     * Both branches read pdfscroll, so calling this again reloads the document with the current
     * swipe direction.
     */
    fun pdfLoading() {
        if (isFromApp()) {
            loadPdfDocs()
        } else {
            loadPdfOutside()
        }
    }

    override fun onBackPressed() {
        if (isFromApp()) {
            super.onBackPressed()
        } else {
            openActivity(MainActivity::class.java)
        }
    }

    private fun loadPdfDocs() {
        // If the "filePath" extra is missing, the let block is skipped and the view stays empty.
        val filePath = intent.getStringExtra("filePath")
        Log.d("value of intent", intent.toString())
        // Launched on the main dispatcher because it touches the PDFView.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            filePath?.let {

                val selectedFile = File(it)
                binding.pdfView.fromFile(selectedFile)
                    .swipeHorizontal(pdfscroll)
                    .load()

            }
        }
    }

    private fun loadPdfOutside() {
        val uri = intent.data
        if (uri != null) {
           getFileNameByUri(this, uri)
        }

        showPdfFromUri(uri)
    }

    private fun showPdfFromUri(uri: Uri?) {
        // Opens at page index 0 with a spacing of 10 between pages. The swipe direction follows
        // pdfscroll, the same as loadPdfDocs.
        val pdfView: PDFView = findViewById(R.id.pdfView)
        pdfView.fromUri(uri)
            .defaultPage(0)
            .spacing(10)
           .swipeHorizontal(pdfscroll)
            .load()
    }

    private fun loadNative() {



        // An ad is requested only when the device is connected, the config is non-null and
        // native_pdf is true. For example, with no network, disappearAD runs without reading the
        // config.
        if (isNetworkConnected(this)){
            val response = viewmodel.getRemoteConfig(this)
            if (response == null) {
                disappearAD()
            } else if (response.native_pdf.value) {
                nativeAdsHelper.setNativeAd(
                    binding.adLayout.splashShimmer,
                    binding.adLayout.adFrame,
                    R.layout.small_native_ad,
                    getString(com.evtavo.office.officereader.R.string.native_pdf)
                )
            } else {
                disappearAD()
            }
        }else{
            disappearAD()
        }

    }

    /**
     * Hides the frame, the shimmer and the container root so no empty ad space remains.
     */
    fun disappearAD(){
        binding.adLayout.adFrame.visibility = View.GONE
        binding.adLayout.root.visibility = View.GONE
        binding.adLayout.splashShimmer.visibility = View.GONE

    }

}
