/*
 * Tests the update prompt. The first test copies the backend data with latestVersion raised to 2
 * and serves it from a second server. It points basic.core.baseUrl there before TabMainActivity is
 * built and restores the shared server's URL in finally. The second test calls dialogUpdateVersion
 * directly on plain activities and varies latest and min around the installed code to get no
 * dialog, an optional dialog or a forced one. A local counter records each run of the confirm
 * callback.
 */
package com.solvario.yyets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView

import backend.BackendServer

import com.google.gson.JsonParser
import com.solvario.yyets.feature.TabMainActivity
import com.solvario.yyets.feature.dialogUpdateVersion
import com.solvario.yyets.models.Version

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.io.File

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    init {
        LoopbackBackend.server
    }

    @Test
    fun newerVersionOnServerShowsUpdateDialogAndConfirmOpensDownloadUrl() {
        val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        val version = data.getAsJsonObject("version").apply { addProperty("latestVersion", 2) }
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val server = BackendServer.start(file, 0)
        // The property has to change before the activity is built, because the app takes its base
        // URL from it. The finally block puts the shared server back, so later tests in the same
        // JVM are unaffected.
        System.setProperty("basic.core.baseUrl", server.url)
        try {
            val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get()
            // The dialog only appears after the version reply arrives, so the test polls instead
            // of checking right after setup.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(version.get("message").asString, dialog.text(R.id.tvVersionMessage))
            assertTrue(shadowOf(dialog).isCancelable)

            dialog.findViewById<TextView>(R.id.tvVersionConfirm).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(version.get("downloadUrl").asString, intent.dataString)
            assertFalse(dialog.isShowing)
            assertFalse(main.isFinishing)
        } finally {
            System.setProperty("basic.core.baseUrl", LoopbackBackend.server.url)
            server.stop()
        }
    }

    /** The installed versionCode is 1 (AndroidManifest.xml). */
    @Test
    fun dialogIsNoneOptionalOrForcedByInstalledVersion() {
        var oks = 0
        // Compares against the dialog that was latest before the call, so an earlier dialog is
        // never taken for this call's result and null means none was created.
        fun show(host: Activity, latest: Int, min: Int): Dialog? {
            val before = ShadowDialog.getLatestDialog()
            dialogUpdateVersion(host, Version("msg", min, latest, "http://x/app.apk")) { oks++ }
            ShadowLooper.idleMainLooper()
            return ShadowDialog.getLatestDialog()?.takeIf { it !== before }
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Latest 1 equals the installed code 1, so no dialog is shown.
        assertNull(show(host, latest = 1, min = 0))

        // Optional: cancelable; cancel dismisses, confirm runs ok; the app stays.
        val optional = show(host, latest = 2, min = 1)!!
        assertTrue(shadowOf(optional).isCancelable)
        optional.findViewById<TextView>(R.id.tvVersionCancel).performClick()
        assertFalse(optional.isShowing)
        assertEquals(0, oks)
        // The cancelled dialog is dismissed, so a new one is shown to try confirm.
        show(host, latest = 2, min = 1)!!.findViewById<TextView>(R.id.tvVersionConfirm).performClick()
        assertEquals(1, oks)
        assertFalse(host.isFinishing)

        // Forced: not cancelable; either button exits through App.exit, finishing the activities.
        val forced = show(host, latest = 3, min = 2)!!
        assertFalse(shadowOf(forced).isCancelable)
        forced.findViewById<TextView>(R.id.tvVersionCancel).performClick()
        assertTrue(host.isFinishing)
        // Cancel on the forced dialog exits without running the callback, so oks stays at 1.
        assertEquals(1, oks)

        // The first host is already finishing, so a fresh activity is built to try confirm on a
        // forced dialog.
        val host2 = Robolectric.buildActivity(Activity::class.java).setup().get()
        show(host2, latest = 3, min = 2)!!.findViewById<TextView>(R.id.tvVersionConfirm).performClick()
        assertEquals(2, oks)
        assertTrue(host2.isFinishing)
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
}
