/*
 * Starts the app from LauncherActivity and checks the hand-off to TabMainActivity. Delayed work on
 * the main looper runs only as idleFor advances Robolectric's clock, so the launch delay can be
 * bracketed precisely.
 */
package com.solvario.yyets

import android.os.Looper
import android.widget.LinearLayout

import com.solvario.yyets.feature.LauncherActivity
import com.solvario.yyets.feature.TabMainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    init {
        LoopbackBackend.server
    }

    @Test
    fun launcherOpensTabMainAfterTwoSecondsAndFinishes() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // At 1.9 s nothing has started; 200 ms later, at 2.1 s, the start must have happened, so
        // the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(shadowOf(launcher).nextStartedActivity == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(TabMainActivity::class.java.name, intent.component?.className)
        assertTrue(launcher.isFinishing)

        // The launcher's own intent is reused, so the main screen receives exactly what the
        // launcher sent.
        val main = Robolectric.buildActivity(TabMainActivity::class.java, intent).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.tabLayout)
        assertEquals(listOf("首页", "影视", "字幕", "资讯", "时间表"), shownTexts(tabs))
    }
}
