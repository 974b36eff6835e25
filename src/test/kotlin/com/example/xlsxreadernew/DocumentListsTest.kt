/*
 * Tests the main screen's per-type document lists. Each test seeds files with mainWith, switches
 * tabs through the binding's radio group, and waits for the adapter's item count before reading
 * titles, because scans and database writes finish off the main thread. The tests cover grouping
 * by extension, the size and date shown on a row, the loading dialog, the empty view, and
 * case-insensitive search on every tab including history and favourites. They also cover the
 * intent and history entry produced when a row is opened.
 */
package com.example.xlsxreadernew

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evtavo.office.officereader.AppActivity
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.example.xlsxreadernew.utils.exts.firstTime
import com.example.xlsxreadernew.ui.dialogs.AppCustomProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class DocumentListsTest : AppTest() {

    @Test
    fun eachListShowsTheFilesOfItsTypeWithNameSizeAndDate() {
        // The loading-dialog assertions below depend on this shared flag being false before the
        // screen starts.
        firstTime = false
        // Two files of each type plus readme.txt, which matches no tab, so the spreadsheet tab
        // must settle on exactly two rows.
        val main = mainWith("report.xlsx", "old.xls", "letter.docx", "notes.doc", "slides.pptx", "deck.ppt", "paper.pdf", "readme.txt")
        // the first start of the spreadsheet list shows the loading dialog
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        main.waitForRows(2)
        assertEquals(setOf("report.xlsx", "old.xls"), main.titles().toSet())
        val row = main.list().getChildAt(0)
        // document() writes 2048 zero bytes by default, so every seeded row reads "2.048 KB".
        assertEquals("2.048 KB", row.findViewById<TextView>(R.id.file_size_kb).text)
        // Only the shape of the date is checked, two digits, two digits and four digits joined by
        // hyphens, because the file's timestamp is whatever the test run gives it.
        assertTrue(row.findViewById<TextView>(R.id.filename_datecreated).text.matches(Regex("\\d\\d-\\d\\d-\\d{4}")))
        // The spreadsheet tab was checked above, and each remaining tab maps to its expected
        // names. Sets are compared so that the list's sort order does not matter.
        mapOf(R.id.word_radio to setOf("letter.docx", "notes.doc"), R.id.powerpoint_radio to setOf("slides.pptx", "deck.ppt"),
            R.id.pdf_radio to setOf("paper.pdf")).forEach { (tab, names) ->
            main.binding.radioGroup.check(tab)
            main.waitForRows(names.size)
            assertEquals(names, main.titles().toSet())
        }
    }

    @Test
    fun aSecondLoadingDialogDismissesTheFirst() {
        firstTime = false
        val main = mainWith()
        val first = ShadowDialog.getLatestDialog()
        // startLoading is an extension declared inside the AppCustomProgress object, so it is only
        // in scope inside with(AppCustomProgress).
        with(AppCustomProgress) { main.startLoading("again") }
        AppCustomProgress.dismissProgressDialog()
        // One dismiss call leaves neither dialog showing, which holds only if opening the second
        // dialog already closed the first.
        assertFalse(first.isShowing || ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aListWithNoFileShowsTheEmptyView() {
        val main = mainWith("report.xlsx")
        main.binding.radioGroup.check(R.id.pdf_radio)
        // The only seeded file is a spreadsheet, so the pdf tab must show its empty layout once
        // the asynchronous scan ends.
        waitUntil { main.shown().requireView().findViewById<View>(R.id.no_list_constraint).visibility == View.VISIBLE }
    }

    @Test
    fun searchOnEveryListFiltersTitlesIgnoringCaseAndClearingRestoresTheList() {
        val types = listOf("xlsx", "docx", "pptx", "pdf")
        // This yields Report.xlsx, budget.xlsx, Report.docx and so on, eight files in all. The
        // capital R lets the mixed-case query "rEP" test case-insensitive matching.
        val main = mainWith(*types.flatMap { listOf("Report.$it", "budget.$it") }.toTypedArray())
        main.waitForRows(2)
        // the spreadsheets go into the history and the favourites too
        repeat(2) { main.list().getChildAt(it).performClick(); main.menuItem(it, R.id.favorites_popup) }
        val db = RecentFilesDatabase.getInstance(app)
        // Both rows must be stored as recent and as favourite before the history and favourites
        // tabs can be expected to hold two rows.
        waitUntil { main.titles().all { db.favoriteDao().isFavorite(File(storage, it).path) && db.recentDao().isRecent(File(storage, it).path) } }
        mapOf(R.id.excel_radio to "xlsx", R.id.word_radio to "docx", R.id.powerpoint_radio to "pptx", R.id.pdf_radio to "pdf",
            R.id.hisory_radio to "xlsx", R.id.fav_radio to "xlsx").forEach { (tab, type) ->
            main.binding.radioGroup.check(tab)
            main.waitForRows(2)
            val search = main.shown().requireView().findViewById<TextView>(R.id.search_edit_text)
            // "rEP" matches only the Report file of the current type, ignoring case.
            search.text = "rEP"
            main.waitForRows(1)
            assertEquals(listOf("Report.$type"), main.titles())
            search.text = "zzz"
            main.waitForRows(0)
            // An empty result raises a toast and hides the ad layout.
            assertEquals("No file found", lastToast())
            assertEquals(View.GONE, main.shown().requireView().findViewById<View>(R.id.ad_layout).visibility)
            search.text = ""
            // Clearing the query must restore both rows before the next tab is tried.
            main.waitForRows(2)
        }
    }

    @Test
    fun openingADocumentRecordsItAndOpensItsViewer() {
        val main = mainWith("report.xlsx", "paper.pdf")
        main.waitForRows(1)
        main.list().getChildAt(0).performClick()
        val office = nextStarted()!!
        assertEquals(AppActivity::class.java.name, office.component!!.className)
        // The path comes from the relative storage folder, so the extra holds the relative form.
        assertEquals(File("storage/emulated/0/report.xlsx").path, office.getStringExtra("filePath"))
        assertEquals("report.xlsx", office.getStringExtra("FileName"))
        assertTrue(office.getBooleanExtra("FromApp", false))
        val history = RecentFilesDatabase.getInstance(app).recentDao()
        // The history entry is written in the background, so it is polled for.
        waitUntil { history.isRecent(office.getStringExtra("filePath")!!) }

        main.binding.radioGroup.check(R.id.pdf_radio)
        main.waitForRows(1)
        main.list().getChildAt(0).performClick()
        assertEquals(PdfViewActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
