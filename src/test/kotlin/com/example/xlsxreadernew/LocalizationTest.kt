/*
 * Tests the language picker. It lists 15 languages with English first and checked when nothing is
 * saved. Tapping a row, or that row's radio button, moves the check mark and stores the row's
 * position. The tick saves the chosen language code, clears the first-run flag and moves on to
 * PermissionActivity, which applies that locale. Back on a later visit, or a tick with no new
 * pick, keeps the language already saved.
 */
package com.example.xlsxreadernew

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.xlsxreadernew.ui.activities.Main_activity.MainActivity
import com.example.xlsxreadernew.ui.activities.localization.LocalizationActivity
import com.example.xlsxreadernew.ui.activities.permission_activity.PermissionActivity
import com.example.xlsxreadernew.utils.exts.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LocalizationTest : AppTest() {

    /**
     * findViewHolderForAdapterPosition returns null for a row with no bound view, and the !! then
     * fails the test.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun rowChecked(list: RecyclerView, position: Int) =
        row(list, position).findViewById<RadioButton>(R.id.checkImage).isChecked

    @Test
    fun aPickedLanguageIsMarkedSavedAndAppliedAfterTheTick() {
        // Storage access is refused, so after the tick the app moves on to the permission screen.
        storageAccess(false)
        val screen = start(LocalizationActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLocalization)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("English", row(list, 0).findViewById<TextView>(R.id.valuesText).text)
        assertTrue(rowChecked(list, 0))

        row(list, 3).performClick()
        // Lets the posted rebinding and preference write run before they are read.
        idle(1)
        assertEquals(3, PreferenceHelper.get<Int>("LANGUAGE_POSITION", 0))
        assertTrue(rowChecked(list, 3))
        assertFalse(rowChecked(list, 0))
        // the row's radio button does the same as the row
        row(list, 4).findViewById<RadioButton>(R.id.checkImage).performClick()
        idle(1)
        assertEquals(4, PreferenceHelper.get<Int>("LANGUAGE_POSITION", 0))

        screen.findViewById<android.view.View>(R.id.tick).performClick()
        assertFalse(PreferenceHelper.get("FIRST_TIME", true))
        // Position 4 is the one saved, and the code stored for it is "de".
        assertEquals("de", PreferenceHelper.get<String?>("SELECTED_LANGUAGE", null))
        val next = nextStarted()!!
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)
        // Builds the started activity from the recorded intent to check that the chosen locale
        // reaches its resources.
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        assertEquals("de", permission.resources.configuration.locales[0].language)
    }

    @Test
    fun backOnALaterVisitKeepsTheSavedLanguageAndOpensTheMainScreen() {
        returningUser()
        PreferenceHelper.set("LANGUAGE_POSITION", 2)
        val screen = start(LocalizationActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLocalization)
        // Row 1 is picked but never confirmed with the tick, so back must leave the saved position
        // 2 in place.
        row(list, 1).performClick()
        screen.onBackPressed()
        idle(1)
        assertEquals(2, PreferenceHelper.get<Int>("LANGUAGE_POSITION", 0))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun theTickWithoutAPickKeepsTheSavedLanguage() {
        returningUser()
        PreferenceHelper.set("SELECTED_LANGUAGE", "de")
        // With nothing picked, the tick must keep the saved language.
        start(LocalizationActivity::class.java).get().findViewById<android.view.View>(R.id.tick).performClick()
        assertEquals("de", PreferenceHelper.get<String?>("SELECTED_LANGUAGE", null))
    }
}
