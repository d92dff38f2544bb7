/*
 * Checks small rules and the activity tracker: how poster URLs are cut, how information type codes
 * map to labels, and how AppLifecycle follows the newest live activity and finishes them all.
 */
package com.solvario.yyets

import android.app.Activity

import com.solvario.yyets.models.getInformationTypeString
import com.solvario.yyets.utils.Util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun posterUrlIsCutAtFirstAtAndTypeCodesMapToLabels() {
        // Everything from the first @ on is dropped. A URL that starts with @ becomes empty, and
        // null or empty input gives an empty string too.
        assertEquals("http://h/a.jpg", Util.entitesUrl("http://h/a.jpg@100w@2x"))
        assertEquals("http://h/a.jpg", Util.entitesUrl("http://h/a.jpg"))
        assertEquals("", Util.entitesUrl("@100w"))
        assertEquals("", Util.entitesUrl(""))
        assertEquals("", Util.entitesUrl(null))

        // The four known codes map to labels; any other code, including empty, gives an empty
        // string.
        assertEquals(
            listOf("影视资讯", "收视快报", "最热影评", "最热剧评", "", ""),
            listOf("news", "report", "m_review", "t_review", "other", "").map { it.getInformationTypeString() }
        )
    }

    @Test
    fun appLifecycleReportsNewestLiveActivityAndFinishesAll() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), AppLifecycle.latestActivity())
        // Once the newest activity is destroyed, the previous live one is reported again.
        second.pause().stop().destroy()
        assertSame(first.get(), AppLifecycle.latestActivity())

        val third = Robolectric.buildActivity(Activity::class.java).setup().get()
        // finishAll finishes every tracked live activity, after which none is reported.
        AppLifecycle.finishAll()
        assertTrue(first.get().isFinishing && third.isFinishing)
        assertNull(AppLifecycle.latestActivity())
    }
}
