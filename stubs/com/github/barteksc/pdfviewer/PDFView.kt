// Stand-in for barteksc's PDFView (android-pdf-viewer is not served here, and its native PDFium
// renderer could not load under Robolectric): the members PdfViewActivity calls. load() reads the
// document with Apache PDFBox and shows the text of each page, from the default page on, pages
// side by side when swipeHorizontal is on, else one under another, spacing pixels apart.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper

class PDFView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun fromFile(file: File) = Configurator { Loader.loadPDF(file) }

    fun fromUri(uri: Uri?) = Configurator {
        Loader.loadPDF(context.contentResolver.openInputStream(uri!!)!!.use { it.readBytes() })
    }

    inner class Configurator(private val openDocument: () -> PDDocument) {
        private var defaultPage = 0
        private var spacing = 0
        private var swipeHorizontal = false

        fun defaultPage(page: Int) = apply { defaultPage = page }

        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        fun swipeHorizontal(swipeHorizontal: Boolean) = apply { this.swipeHorizontal = swipeHorizontal }

        fun load() {
            removeAllViews()
            val pages = LinearLayout(context)
            pages.orientation = if (swipeHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            try {
                openDocument().use { document ->
                    val stripper = PDFTextStripper()
                    for (page in defaultPage + 1..document.numberOfPages) {
                        stripper.startPage = page
                        stripper.endPage = page
                        val pageView = TextView(context)
                        pageView.text = stripper.getText(document)
                        pages.addView(pageView, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { setMargins(0, 0, spacing, spacing) })
                    }
                }
            } catch (e: Exception) {
                Log.e("PDFView", "cannot load the document", e)
            }
            val scroller = if (swipeHorizontal) HorizontalScrollView(context) else ScrollView(context)
            scroller.addView(pages)
            addView(scroller)
        }
    }
}
