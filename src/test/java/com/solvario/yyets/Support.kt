package com.solvario.yyets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import backend.BackendServer

import org.robolectric.Shadows.shadowOf

import java.io.File
import java.time.Duration

/**
 * The backend stand-in, started once per JVM on a free loopback port; the app reaches it through
 * the basic.core.baseUrl setting. Touch it before the application is created.
 */
object LoopbackBackend {
    /**
     * lazy: the first touch starts the server and sets the URL, and later touches reuse it; the
     * backend.data property overrides the data file.
     */
    val server: BackendServer by lazy {
        BackendServer.start(File(System.getProperty("backend.data") ?: "stubs/backend/data.json")).also {
            System.setProperty("basic.core.baseUrl", it.url)
        }
    }
}

/**
 * Runs the main looper, a frame at a time so views lay out, until [done] holds, while requests go
 * on off the main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each step advances the looper clock 20 ms, so frames and delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // Checked after done(), so a condition that holds at the deadline still passes; a timeout
        // throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        // A real sleep gives the request threads time, which the looper clock alone does not.
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    // A hidden parent drops its whole subtree, and blank texts are dropped too.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
