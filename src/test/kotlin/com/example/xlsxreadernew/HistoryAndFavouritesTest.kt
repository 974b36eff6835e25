/*
 * Tests the history and favourites tabs. openAll clicks each row so the document is recorded as
 * recent, and favouriteAll marks each row through its popup menu. The tests then compare the rows
 * on screen with the DAO answers for each path, polling with waitUntil because the database writes
 * finish off the main thread. They check that history holds one row per path, that removing from
 * history keeps the file, that favourites list the newest first, and the difference between
 * unfavouriting and deleting.
 */
package com.example.xlsxreadernew

import com.evtavo.office.officereader.AppActivity
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.pdf.PdfViewActivity
import com.example.xlsxreadernew.ui.dialogs.DialogDelete
import com.example.xlsxreadernew.ui.dialogs.DialogFavDelete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class HistoryAndFavouritesTest : AppTest() {
    /**
     * A getter, so each use asks for the singleton current in this test; tearDown clears it
     * between tests.
     */
    private val db get() = RecentFilesDatabase.getInstance(app)

    /** Opens each spreadsheet of the list once, which records it in the history. */
    private fun MainActivity.openAll(count: Int) {
        waitForRows(count)
        // Titles are read before clicking because rows are addressed by position, and paths are
        // then built from these names.
        val names = titles()
        repeat(count) { list().getChildAt(it).performClick() }
        // Every opened path must be recorded before the caller goes on.
        waitUntil { names.all { db.recentDao().isRecent(File(storage, it).path) } }
    }

    private fun MainActivity.favouriteAll(count: Int) {
        waitForRows(count)
        repeat(count) { menuItem(it, R.id.favorites_popup) }
    }

    @Test
    fun theHistoryListsOpenedDocumentsOncePerPathAndOpensPdfsInThePdfViewer() {
        val main = mainWith("report.xlsx", "paper.pdf")
        main.waitForRows(1)
        main.list().getChildAt(0).performClick()
        // report.xlsx is opened twice, and the history must still list it once.
        main.list().getChildAt(0).performClick()
        main.binding.radioGroup.check(R.id.pdf_radio)
        main.openAll(1)
        main.binding.radioGroup.check(R.id.hisory_radio)
        // Three opens of two paths give two history rows.
        main.waitForRows(2)
        assertEquals(setOf("report.xlsx", "paper.pdf"), main.titles().toSet())
        // Drains every intent started so far, so the next nextStarted call returns the one caused
        // by the next click.
        generateSequence { nextStarted() }.count()
        main.list().getChildAt(main.titles().indexOf("paper.pdf")).performClick()
        assertEquals(PdfViewActivity::class.java.name, nextStarted()!!.component!!.className)
        main.list().getChildAt(main.titles().indexOf("report.xlsx")).performClick()
        assertEquals(AppActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun deletingFromTheHistoryKeepsTheFile() {
        val main = mainWith("report.xlsx")
        main.openAll(1)
        main.favouriteAll(1)
        main.binding.radioGroup.check(R.id.hisory_radio)
        main.waitForRows(1)
        // The delete item of a history row asks for confirmation in DialogDelete.
        main.menuItem(0, R.id.delete_popup)
        (ShadowDialog.getLatestDialog() as DialogDelete).binding.yes.performClick()
        main.waitForRows(0)
        val path = "storage/emulated/0/report.xlsx"
        // Removing the history row also clears the favourite entry for the same path, yet the file
        // stays on disk.
        waitUntil { !db.recentDao().isRecent(path) && !db.favoriteDao().isFavorite(path) }
        assertTrue(File(path).exists())
    }

    @Test
    fun favouritesShowTheNewestOnTopAndOpeningOneRecordsItInTheHistory() {
        val main = mainWith("a.xlsx")
        main.favouriteAll(1)
        document("b.xlsx")
        // b.xlsx was written after the screen started; the refresh button rescans so that it
        // appears as a second row.
        main.binding.toolbarLayout.thumb.performClick()
        main.favouriteAll(2)
        main.binding.radioGroup.check(R.id.fav_radio)
        main.waitForRows(2)
        // b.xlsx was favourited last, so it is on top.
        assertEquals(listOf("b.xlsx", "a.xlsx"), main.titles())
        main.list().getChildAt(0).performClick()
        assertEquals(AppActivity::class.java.name, nextStarted()!!.component!!.className)
        // Either path is accepted: the check is only that opening a favourite records a history
        // entry.
        waitUntil { db.recentDao().isRecent(File(storage, "a.xlsx").path) || db.recentDao().isRecent(File(storage, "b.xlsx").path) }
    }

    @Test
    fun theFavouritesMenuUnfavouritesOrDeletesTheFile() {
        val main = mainWith("a.xlsx", "b.xlsx")
        main.favouriteAll(2)
        main.binding.radioGroup.check(R.id.fav_radio)
        main.waitForRows(2)
        val first = main.titles()[1]
        main.menuItem(0, R.id.unfavorites_popup)
        waitUntil { !db.favoriteDao().isFavorite(File(storage, first).path) }
        // Unfavouriting shrinks the list to one row while the file itself remains.
        assertEquals(1, main.list().adapter!!.itemCount)
        assertTrue(File(storage, first).exists())

        val second = main.titles()[0]
        main.menuItem(0, R.id.delete_popup)
        (ShadowDialog.getLatestDialog() as DialogFavDelete).binding.yes.performClick()
        // Confirming the delete in DialogFavDelete removes the file at once, while the favourite
        // entry is cleared later.
        assertFalse(File(storage, second).exists())
        waitUntil { !db.favoriteDao().isFavorite(File(storage, second).path) }
    }
}
