/*
 * Exercises the popup menu on a row of the file list. A second favourite tap gets the
 * already-added toast. Share starts a chooser wrapping a FileProvider stream URI and leaves the
 * row unclickable until three seconds pass. Delete, confirmed in DialogDelete, removes the file,
 * its recent and favourite records and its row, also when it is done under a search filter.
 */
package com.example.xlsxreadernew

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RowMenuTest : AppTest() {
    /**
     * The path has no leading slash: it is the key the DAOs are queried with, and java.io.File
     * below resolves it against the working directory.
     */
    private val path = "storage/emulated/0/report.xlsx"

    @Test
    fun aDocumentIsAddedToTheFavouritesOnce() {
        val main = mainWith("report.xlsx")
        main.waitForRows(1)
        main.menuItem(0, R.id.favorites_popup)
        assertEquals(app.getString(R.string.added_to_favorites), lastToast())
        // Waits for the favourite to be stored, since the second tap's toast depends on it.
        waitUntil { RecentFilesDatabase.getInstance(app).favoriteDao().isFavorite(path) }
        main.menuItem(0, R.id.favorites_popup)
        assertEquals(app.getString(R.string.already_added_to_favorites), lastToast())
    }

    @Test
    fun sharingSendsTheFileThroughTheFileProviderAndHoldsTheRowForThreeSeconds() {
        val main = mainWith("report.xlsx")
        main.waitForRows(1)
        main.menuItem(0, R.id.share_popup)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.example.xlsxreadernew.provider", uri.authority)
        assertTrue(uri.path!!.endsWith(path))
        val row = main.list().getChildAt(0)
        assertFalse(row.isClickable)
        idle(3)
        assertTrue(row.isClickable)
    }

    @Test
    fun deletingRemovesTheFileItsHistoryAndFavouriteAndTheRow() {
        val main = mainWith("report.xlsx", "budget.xlsx")
        main.waitForRows(2)
        // Rows are found by title, so the test does not depend on the list order.
        val index = main.titles().indexOf("report.xlsx")
        // Opening the row is what puts it in the recent history checked below.
        main.list().getChildAt(index).performClick()
        main.menuItem(index, R.id.favorites_popup)
        val db = RecentFilesDatabase.getInstance(app)
        waitUntil { db.recentDao().isRecent(path) && db.favoriteDao().isFavorite(path) }

        main.menuItem(index, R.id.delete_popup)
        (ShadowDialog.getLatestDialog() as DialogDelete).binding.yes.performClick()
        assertEquals(app.getString(R.string.file_deleted), lastToast())
        assertFalse(java.io.File(path).exists())
        waitUntil { !db.recentDao().isRecent(path) && !db.favoriteDao().isFavorite(path) }
        assertEquals(listOf("budget.xlsx"), main.titles())
    }

    @Test
    fun aFileDeletedDuringASearchStaysGoneWhenTheSearchIsCleared() {
        val main = mainWith("report.docx", "budget.docx")
        main.binding.radioGroup.check(R.id.word_radio)
        main.waitForRows(2)
        val search = main.shown().requireView().findViewById<TextView>(R.id.search_edit_text)
        search.text = "rep"
        main.waitForRows(1)
        main.menuItem(0, R.id.delete_popup)
        (ShadowDialog.getLatestDialog() as DialogDelete).binding.yes.performClick()
        // Clearing the search must not bring the deleted report back into the unfiltered list.
        search.text = ""
        main.waitForRows(1)
        assertEquals(listOf("budget.docx"), main.titles())
    }
}
