/*
 * Tests the PDF viewer. pdf() overwrites a seeded file with a two-page PDF built with PDFBox, one
 * line of text per page. pages() reads each page's text from the TextViews two levels inside
 * PDFView. The tests check vertical scrolling by default, the toolbar button that switches to
 * horizontal, and that a file handed in through an outside VIEW intent resolves to this activity
 * and leads back to the main screen.
 */
package com.example.xlsxreadernew

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.github.barteksc.pdfviewer.PDFView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PdfViewerTest : AppTest() {

    private fun pdf(): File {
        val file = document("paper.pdf")
        // The placeholder bytes from document() are replaced when the PDF is saved to the same
        // file.
        PDDocument().use { doc ->
            listOf("Page one", "Page two").forEach { line ->
                val page = PDPage().also { doc.addPage(it) }
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                    // Each line is drawn near the top left of its own page in 12 pt Helvetica.
                    it.newLineAtOffset(50f, 700f)
                    it.showText(line)
                    it.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    private fun pages(view: PDFView): List<String> {
        // PDFView's first child is the scroll container, whose first child holds one TextView per
        // page; trim drops the whitespace around each page's text.
        val pages = (view.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until pages.childCount).map { (pages.getChildAt(it) as TextView).text.toString().trim() }
    }

    @Test
    fun aPdfFromTheAppShowsItsPagesAndTheButtonFlipsTheSwipeDirection() {
        val intent = Intent(app, PdfViewActivity::class.java)
            .putExtra("filePath", pdf().path).putExtra("FileName", "paper.pdf").putExtra("FromApp", true)
        val viewer = start(PdfViewActivity::class.java, intent).get()
        idle()
        assertEquals(listOf("Page one", "Page two"), pages(viewer.binding.pdfView))
        // Pages scroll vertically until the button is pressed.
        assertTrue(viewer.binding.pdfView.getChildAt(0) is ScrollView)

        viewer.binding.toolbarLay.moreOpt.performClick()
        idle()
        assertTrue(viewer.binding.pdfView.getChildAt(0) is HorizontalScrollView)
        // After switching to horizontal, the button shows the vertical icon, and both pages are
        // still there.
        assertEquals(R.drawable.vertical, shadowOf(viewer.binding.toolbarLay.moreOpt.drawable).createdFromResId)
        assertEquals(listOf("Page one", "Page two"), pages(viewer.binding.pdfView))

        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aPdfHandedInFromOutsideOpensAndBackLeadsToTheMainScreen() {
        // Uri.fromFile is given the absolute path, and resolveActivity confirms that the manifest
        // routes a PDF VIEW intent to this activity.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf().absoluteFile), "application/pdf")
        assertEquals(PdfViewActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val viewer = start(PdfViewActivity::class.java, view).get()
        assertEquals(listOf("Page one", "Page two"), pages(viewer.binding.pdfView))
        viewer.onBackPressed()
        // A viewer opened from outside starts the main screen on back instead of only finishing.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
