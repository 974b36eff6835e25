/*
 * Starts the app the way the launcher would and records what appears. It resolves the launch
 * activity from the package manager's launch intent and builds that activity with the same intent.
 * It then advances the main looper's virtual clock by eight seconds so that delayed work, such as
 * a splash timer, runs before anything is inspected. Last, it walks the visible view tree printing
 * each non-empty text and renders the decor view into a bitmap saved as a PNG.
 */
package com.example.xlsxreadernew

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application, then its launcher
 * activity. Run it with `mvn -q test -Dtest=AppStart`; it prints the screen shown after the splash
 * timer, and its texts, and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // idleFor moves the looper's fake clock forward, so runnables posted with delays of up to
        // eight seconds run without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        println("Application: ${context.javaClass.name}")
        println("Activity shown: ${activity.javaClass.name}")
        val root = activity.window.decorView
        printTexts(root)
        // createBitmap throws on a zero width or height, which a decor view that was never laid
        // out would report, so both are raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, so under Maven the file lands
        // in the build's target folder; outputStream throws if that folder does not exist.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
