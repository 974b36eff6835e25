/*
 * Tests the office viewer. Real xlsx, docx and pptx files are built in memory with Apache POI and
 * written into the storage, then opened with the extras the document list sends. content() reads
 * the first TextView nested two levels inside appFrame and polls until it has text, because
 * parsing finishes later. Other tests check that an unreadable file leaves the viewer open and
 * empty, and exercise the full-screen, share and back buttons.
 */
package com.example.xlsxreadernew

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evtavo.office.officereader.AppActivity
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.File

class OfficeViewerTest : AppTest() {

    private fun open(file: File): AppActivity {
        val intent = Intent(app, AppActivity::class.java)
            .putExtra("filePath", file.path).putExtra("FileName", file.name).putExtra("FromApp", true)
        return start(AppActivity::class.java, intent).get()
    }

    private fun AppActivity.content(): String {
        // The text sits in the first child of appFrame's first child; any other view layout makes
        // the casts fail.
        val text = ((binding.appFrame.getChildAt(0) as ViewGroup).getChildAt(0) as TextView)
        waitUntil { text.text.isNotEmpty() }
        return text.text.toString()
    }

    /**
     * Runs the writer against a fresh stream and returns the bytes it wrote.
     */
    private fun bytes(write: (ByteArrayOutputStream) -> Unit) = ByteArrayOutputStream().also(write).toByteArray()

    @Test
    fun spreadsheetsDocumentsAndSlidesShowTheirTextUnderTheirName() {
        val sheet = document("budget.xlsx", bytes { out ->
            XSSFWorkbook().use { book ->
                val row = book.createSheet("Costs").createRow(0)
                row.createCell(0).setCellValue("Rent")
                row.createCell(1).setCellValue(1200.0)
                book.write(out)
            }
        })
        val viewer = open(sheet)
        assertEquals("budget.xlsx", viewer.binding.headerText.text)
        // Any whitespace may separate the sheet name, the cell text and the number, so the test
        // does not depend on how cells are separated.
        assertTrue(viewer.content().contains(Regex("Costs\\s+Rent\\s+1200")))
        // The native ad layout is hidden in the viewer.
        assertEquals(View.GONE, viewer.binding.nativeLay.root.visibility)

        val letter = document("letter.docx", bytes { out ->
            XWPFDocument().use { it.createParagraph().createRun().setText("Dear reader"); it.write(out) }
        })
        assertTrue(open(letter).content().contains("Dear reader"))

        val slides = document("talk.pptx", bytes { out ->
            XMLSlideShow().use { show -> show.createSlide().createTextBox().setText("First slide"); show.write(out) }
        })
        assertTrue(open(slides).content().contains("First slide"))
    }

    @Test
    fun aFileThatCannotBeReadLeavesTheViewerOpenAndEmpty() {
        // Plain text bytes are not a valid docx, so parsing cannot produce any content.
        val viewer = open(document("broken.docx", "not a document".toByteArray()))
        // The sleep gives the background parse time to fail, then idle runs whatever it posted
        // back. The viewer must still be open with empty text.
        Thread.sleep(500)
        idle()
        assertFalse(viewer.isFinishing)
        assertEquals("", ((viewer.binding.appFrame.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun fullScreenHidesTheToolbarUntilItsExitButton() {
        // The default zero-byte-filled file is enough here, since only the toolbar is exercised.
        val viewer = open(document("budget.xlsx"))
        viewer.binding.enterFullScreen.performClick()
        assertEquals(View.GONE, viewer.binding.toolbarApp.visibility)
        assertEquals(View.VISIBLE, viewer.binding.exitFullScreen.visibility)
        viewer.binding.exitFullScreen.performClick()
        assertEquals(View.VISIBLE, viewer.binding.toolbarApp.visibility)
        assertEquals(View.GONE, viewer.binding.exitFullScreen.visibility)
        viewer.binding.shareFile.performClick()
        assertEquals(Intent.ACTION_CHOOSER, nextStarted()!!.action)
        viewer.binding.backBtn.performClick()
        assertTrue(viewer.isFinishing)
    }
}
