/*
 * Launches the app as a user would and records the result. LauncherActivity is built, and the main
 * looper runs two seconds of its splash. TabMainActivity is then built from the Intent the
 * launcher started. The test waits up to five seconds for more than 12 texts to show, prints them,
 * and draws the decor view into a PNG under target. main runs the class through JUnitCore outside
 * an IDE runner and exits with 1 if the run fails.
 */
package com.solvario.yyets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import com.solvario.yyets.feature.LauncherActivity
import com.solvario.yyets.feature.TabMainActivity

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.time.Duration

/**
 * The start: hosts the app in Robolectric against the backend stand-in, runs LauncherActivity
 * through its splash into TabMainActivity, prints what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Idling two seconds of looper time lets the splash's delayed start of the next activity
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = Robolectric.buildActivity(
            TabMainActivity::class.java, shadowOf(launcher).nextStartedActivity
        ).setup().get()
        val root = main.window.decorView
        // runCatching swallows the timeout, so a slow or sparse screen is still printed and
        // captured instead of failing the run.
        runCatching { waitFor(5_000) { shownTexts(root).size > 12 } }
        println("Launcher finished: ${launcher.isFinishing}; the screen shows:")
        shownTexts(root).forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png").absoluteFile
        // Quality 100 has no effect on PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("Backend stand-in at ${LoopbackBackend.server.url}")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
