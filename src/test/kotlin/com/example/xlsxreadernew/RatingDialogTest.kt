package com.example.xlsxreadernew

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.example.xlsxreadernew.ui.dialogs.DialogRating
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RatingDialogTest : AppTest() {

    private fun rating(): DialogRating {
        mainWith().binding.navigationa.menu.performIdentifierAction(R.id.feedback, 0)
        // Calls nextStarted until it returns null, and count() only forces the lazy sequence to
        // run, so intents started while opening are used up before the test's own nextStarted.
        generateSequence { nextStarted() }.count()
        return ShadowDialog.getLatestDialog() as DialogRating
    }

    @Test
    fun fiveStarsOfferTheStorePage() {
        val dialog = rating()
        dialog.binding.ratingbar.rating = 5f
        assertEquals(View.VISIBLE, dialog.binding.rate.visibility)
        assertEquals(View.GONE, dialog.binding.feedback.visibility)
        dialog.binding.rate.performClick()
        assertEquals("market://details?id=${app.packageName}", nextStarted()!!.data.toString())
    }

    @Test
    fun fewerStarsOfferFeedbackByEmailWhenAnEmailAppIsThere() {
        val dialog = rating()
        dialog.binding.ratingbar.rating = 3f
        assertEquals(View.VISIBLE, dialog.binding.feedback.visibility)
        assertEquals(View.GONE, dialog.binding.rate.visibility)
        dialog.binding.feedback.performClick()
        assertEquals(app.getString(R.string.no_email_installed), lastToast())

        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val again = rating()
        again.binding.ratingbar.rating = 2f
        again.binding.feedback.performClick()
        assertEquals(Intent.ACTION_SENDTO, nextStarted()!!.action)
    }
}
