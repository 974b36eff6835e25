/*
 * Shows a document's extracted text, with a native ad slot whose use depends on the kind of
 * document. onCreate reads the path and display name from the intent and wires the back, share and
 * full-screen buttons. It then asks loadNative for an ad chosen by file extension and showDocument
 * for the text. showDocument puts an empty scrolling TextView on screen at once and fills it from
 * a coroutine that runs Apache POI on the IO dispatcher. The ad slot is either handed to
 * NativeAdsHelper or hidden, depending on the remote flag for that kind of document and on
 * connectivity.
 */
package com.evtavo.office.officereader

import android.os.Bundle
import android.util.Log
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evtavo.office.OfficeNativeAds
import com.evtavo.office.officereader.databinding.AppActivityBinding
import com.example.xlsxreadernew.ads.NativeAdsHelper
import com.example.xlsxreadernew.utils.exts.gone
import com.example.xlsxreadernew.utils.exts.isNetworkConnected
import com.example.xlsxreadernew.utils.exts.shareFile
import com.example.xlsxreadernew.utils.exts.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.extractor.ExtractorFactory

/**
 * Shows the text of a word-processor, spreadsheet or presentation file, read by Apache POI. It is
 * opened with the extras "filePath" and "FileName".
 */
class AppActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees views already attached.
     */
    val binding by lazy {
        AppActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes an empty path instead of null, since File and shareFile take a
        // non-null string.
        val filePath = intent.getStringExtra("filePath").orEmpty()
        binding.headerText.text = intent.getStringExtra("FileName")
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.shareFile.setOnClickListener { shareFile(filePath) }
        // Entering hides the toolbar and shows exitFullScreen, and exiting reverses both, so the
        // two always switch in opposite directions.
        binding.enterFullScreen.setOnClickListener {
            binding.toolbarApp.gone()
            binding.exitFullScreen.visible()
        }
        binding.exitFullScreen.setOnClickListener {
            binding.toolbarApp.visible()
            binding.exitFullScreen.gone()
        }
        // For example /sdcard/a.pptx gives the extension pptx, which picks the presentation flag
        // and its ad unit.
        loadNative(File(filePath).extension)
        showDocument(filePath)
    }

    /**
     * Reads the document off the main thread. A file that POI cannot read leaves the page empty.
     */
    private fun showDocument(filePath: String) {
        val content = TextView(this)
        // A ScrollView takes a single child, so the TextView alone goes in it and long text
        // scrolls vertically.
        binding.appFrame.addView(ScrollView(this).apply { addView(content) })
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so the text is assigned on the UI thread and never to a finished screen.
        lifecycleScope.launch {
            content.text = withContext(Dispatchers.IO) {
                try {
                    // use closes the extractor once its text is taken, also when reading the text
                    // throws.
                    ExtractorFactory.createExtractor(File(filePath)).use { it.text }
                } catch (e: Exception) {
                    Log.e("AppActivity", "cannot read $filePath", e)
                    ""
                }
            }
        }
    }

    private fun loadNative(extension: String) {
        // Each branch pairs a remote flag with an ad unit string resource; xls, xlsx and any other
        // extension share the spreadsheet flag with native_home.
        val (adAllowed, adUnitId) = when (extension) {
            "doc", "docx" -> OfficeNativeAds.wordNative to R.string.native_word
            "ppt", "pptx" -> OfficeNativeAds.pptNative to R.string.native_ppt
            else -> OfficeNativeAds.excelNative to R.string.native_home
        }
        // Both the flag and a connected network are needed; otherwise the whole ad container is
        // hidden so no empty slot stays on screen.
        if (adAllowed && isNetworkConnected()) {
            NativeAdsHelper(this).setNativeAd(
                binding.nativeLay.splashShimmer, binding.nativeLay.adFrame, R.layout.small_native_ad, getString(adUnitId)
            )
        } else {
            binding.nativeLay.root.gone()
        }
    }
}
