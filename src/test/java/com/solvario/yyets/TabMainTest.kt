/*
 * Checks the tab host screen. Five fragments share the flContent container, and tapping a tab must
 * leave only its fragment visible, with the home drawable behind home and plain white behind the
 * others. A second test waits for the four home lists to fill from the backend and compares their
 * first names with the data. It then checks which activity and extra each tap starts. Each test
 * builds TabMainActivity after the init block has started the loopback backend.
 */
package com.solvario.yyets

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvario.yyets.feature.TabMainActivity
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.feature.main.HomeFragment
import com.solvario.yyets.feature.mine.MineActivity
import com.solvario.yyets.feature.search.SearchActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabMainTest {

    init {
        LoopbackBackend.server
    }

    @Test
    fun eachTabShowsOnlyItsFragmentAndOnlyHomeHasTheHomeBackground() {
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.tabLayout)
        val content = main.findViewById<FrameLayout>(R.id.flContent)
        // Only fragments placed in flContent are kept. The loop pairs fragment i with tab i, so it
        // relies on the manager listing them in tab order.
        val fragments = main.supportFragmentManager.fragments.filter { it.id == R.id.flContent }
        assertEquals(5, fragments.size)
        val homeBg = (main.getDrawable(R.drawable.bg_tab_home) as GradientDrawable).color

        // Home comes last so its fragment and background are checked after every other tab has
        // covered them, not only in their first state.
        for (tab in listOf(1, 2, 3, 4, 0)) {
            tabs.getChildAt(tab).performClick()
            // Fragment show and hide transactions commit through the main looper, so the looper is
            // idled before visibility is read.
            ShadowLooper.idleMainLooper()
            fragments.forEachIndexed { i, f ->
                assertEquals("tab $tab, fragment $i", i == tab, f.isVisible)
                assertEquals("tab $tab, fragment $i", i != tab, f.isHidden)
            }
            val bg = content.background
            if (tab == 0) assertEquals(homeBg, (bg as GradientDrawable).color)
            else assertEquals(Color.WHITE, (bg as ColorDrawable).color)
        }
    }

    @Test
    fun homeFillsFourRowsFromIndexAndTapsOpenTheirScreens() {
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get()
        val rows = listOf(R.id.homeHotRv, R.id.homeTodayRv, R.id.homeComingRv, R.id.homeLatestSubTitleRv)
            .map { main.findViewById<RecyclerView>(it) }
        // childCount counts laid-out row views, not adapter items, so this waits until each list
        // has actually drawn rows.
        waitFor { rows.all { it.childCount > 0 } }
        // The first of each row in data.json: most viewed, today's schedule, coming soon, newest subtitle.
        assertEquals(listOf("沙丘2", "最后生还者", "深空回声", "最后生还者 第2季第3集"),
            rows.map { it.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString() })

        // The first hot row opens the film detail with its id as the rid extra.
        rows[0].getChildAt(0).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(FilmTvDetailActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("rid", -1))
        }
        // The latest-subtitle row opens the subtitle detail and passes its id under id, not rid.
        rows[3].getChildAt(0).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(SubTitleDetailActivity::class.java.name, it.component?.className)
            assertEquals(209, it.getIntExtra("id", -1))
        }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        home.findViewById<View>(R.id.ivUser).performClick()
        assertEquals(MineActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        home.findViewById<View>(R.id.llSearch).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // Each nextStartedActivity call pops one Intent. After the four taps the queue must be
        // empty, so no tap started a second screen.
        assertTrue(shadowOf(main).nextStartedActivity == null)
    }
}
