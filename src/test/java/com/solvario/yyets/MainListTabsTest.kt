/*
 * Drives the list tabs of the main screen and their related screens through real taps and drags.
 * openTab taps a tab and picks its fragment from the fragment manager. rows reads the texts of
 * laid-out rows, and pullUp scrolls to the end and drags as a finger would to start a load-more.
 * One test points the app at a port with nothing listening to force failures. A fixed 360x900 dp
 * screen keeps layout and text wrapping the same on every run.
 */
package com.solvario.yyets

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvario.yyets.feature.TabMainActivity
import com.solvario.yyets.feature.adapter.FilmTvItemAdapter
import com.solvario.yyets.feature.detail.ArticleDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.feature.main.FilmTvFragment
import com.solvario.yyets.feature.main.FilmTvItemFragment
import com.solvario.yyets.feature.main.NewsFragment
import com.solvario.yyets.feature.main.NewsItemFragment
import com.solvario.yyets.feature.main.ScheduleFragment
import com.solvario.yyets.feature.main.SubTitleFragment
import com.solvario.yyets.feature.main.VideoViewModel
import com.solvario.yyets.feature.more.MoreNewsActivity
import com.solvario.yyets.feature.more.MoreSubTitleActivity
import com.solvario.yyets.feature.views.ScheduleDateItemView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The list tabs of TabMainActivity and their "more" screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MainListTabsTest {

    init {
        LoopbackBackend.server
    }

    /** Opens TabMainActivity, taps [tab] and returns the activity with that tab's fragment. */
    private inline fun <reified F> openTab(tab: Int): Pair<TabMainActivity, F> {
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get()
        // tab is the child index in tabLayout; below, 1 is film/TV, 2 subtitles, 3 news and 4
        // schedule.
        main.findViewById<LinearLayout>(R.id.tabLayout).getChildAt(tab).performClick()
        // single() also requires exactly one fragment of the requested type.
        return main to main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The shown texts of each row [rv] lays out, once it shows at least [rows] rows. */
    private fun rows(rv: RecyclerView, rows: Int = 1): List<List<String>> {
        waitFor { rv.isShown && rv.childCount >= rows }
        // Only rows currently laid out as children are read, not every adapter item.
        return (0 until rv.childCount).map { shownTexts(rv.getChildAt(it)) }
    }

    /** Scrolls [list] to its end and drags [layout] up as a finger would, which starts a load-more. */
    private fun pullUp(layout: SmartRefreshLayout, list: RecyclerView) {
        // The drag has to begin with the list unable to scroll down any further, so the layout
        // turns it into a load-more.
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        waitFor { !list.canScrollVertically(1) }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 160f, y, 0))
        // The finger goes down at y=400, moves up 15 px twenty times to y=100 (a 300 px drag),
        // then lifts.
        touch(MotionEvent.ACTION_DOWN, 400f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 400f - it * 15) }
        touch(MotionEvent.ACTION_UP, 100f)
    }

    @Test
    fun filmTvListsResourcePagesLoadsMoreAndMovieTabShowsOnlyMovies() {
        val (_, filmTv) = openTab<FilmTvFragment>(1)
        val all = filmTv.fragments[0].binding
        assertEquals(listOf("沙丘2", "Dune: Part Two"), rows(all.searchRv).first().take(2))
        val allAdapter = all.searchRv.adapter as FilmTvItemAdapter
        // The first page holds 10 resources.
        waitFor { allAdapter.itemCount == 10 }

        pullUp(all.refreshLayout, all.searchRv)
        // One load-more appends the next 10, and ids 1..20 in order show nothing was duplicated or
        // reordered.
        waitFor { allAdapter.itemCount == 20 }
        assertEquals((1..20).toList(), allAdapter.data.map { it.id })

        filmTv.binding.tabMovie.performClick()
        assertTrue(filmTv.binding.tabMovie.isSelected && !filmTv.binding.tabAll.isSelected)
        // The movie tab has its own fragment and list, shown in place of the all tab's.
        waitFor { filmTv.fragments[1].view?.isShown == true }
        val movieRv = filmTv.fragments[1].binding.searchRv
        assertEquals("沙丘2", rows(movieRv).first().first())
        val movies = (movieRv.adapter as FilmTvItemAdapter).data
        assertEquals(10, movies.size)
        // Every item carries channel movie, the value the movie tab asks for.
        assertTrue(movies.all { it.channel == "movie" })
        assertFalse(all.searchRv.isShown)
    }

    @Test
    fun failedLaterPageStepsThePageBackEndsTheLoadAndShowsTheError() {
        val real = LoopbackBackend.server.url
        // Nothing listens on loopback port 1, so every request fails with an error that names that
        // address.
        System.setProperty("basic.core.baseUrl", "http://127.0.0.1:1/") // nothing listens there
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The fragment is hosted alone in a plain activity, outside TabMainActivity.
            val tv = FilmTvItemFragment().apply { filmChannel = VideoViewModel.FilmTvChannel.tv }
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tv).commitNow()
            waitFor { ShadowToast.shownToastCount() == 1 }
            assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"))
            // The failed first load leaves page at 1.
            assertEquals(1, tv.vm.page)

            pullUp(tv.binding.refreshLayout, tv.binding.searchRv)
            waitFor { ShadowToast.shownToastCount() == 2 }
            // The load-more raised page to 2, and the failure stepped it back to 1. The load
            // animation also ended, and no rows were added.
            assertEquals(1, tv.vm.page)
            assertFalse(tv.binding.refreshLayout.isLoading)
            assertEquals(0, tv.binding.searchRv.adapter?.itemCount)
        } finally {
            System.setProperty("basic.core.baseUrl", real)
        }
    }

    @Test
    fun subtitlesListOpenDetailAndNarrowToOneResource() {
        val (main, subtitles) = openTab<SubTitleFragment>(2)
        val first = rows(subtitles.binding.searchRv).first()
        assertEquals(listOf("最后生还者 第2季第3集", "【语种】简体&英文"), first.take(2))

        // Tapping a row opens the subtitle detail, with that subtitle's id in the id extra.
        subtitles.binding.searchRv.getChildAt(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(SubTitleDetailActivity::class.java.name, detail.component?.className)
        assertEquals(209, detail.getIntExtra("id", 0))

        val intent = Intent().putExtra("itemId", 1)
        // itemId narrows the list to one resource, so all three subtitles share one title.
        val more = Robolectric.buildActivity(MoreSubTitleActivity::class.java, intent).setup().get()
        val rv = more.findViewById<RecyclerView>(R.id.searchRv)
        waitFor { rv.adapter?.itemCount == 3 }
        assertEquals(listOf("【语种】简体&英文", "【语种】繁体&英文", "【语种】简体"), rows(rv, 3).map { it[1] })
        assertEquals(setOf("沙丘2"), rows(rv, 3).map { it[0] }.toSet())
        assertTrue(shownTexts(more.window.decorView).contains("更多字幕"))
    }

    /** Native graphics, so that a title too wide for its share of the strip really wraps. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newsTypePagesFilterByTypeOpenArticlesAndNarrowToOneResource() {
        val (main, news) = openTab<NewsFragment>(3)
        val titles = news.binding.magicIndicator
        waitFor { titles.isShown }
        assertEquals(listOf("全部", "影视资讯", "收视快报", "最热影评", "最热剧评"), shownTexts(titles))
        val titleViews = (0 until titles.childCount).map { (titles.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
        // At 360 dp wide, each of the five type titles fits on a single line.
        assertEquals(listOf(1, 1, 1, 1, 1), titleViews.map { it.lineCount })
        // Child 2 is the third title; the shown report fragment is then found by its type code.
        titles.getChildAt(2).performClick()
        val report = news.childFragmentManager.fragments.filterIsInstance<NewsItemFragment>()
            .single { it.informationType.type == "report" }
        assertEquals(
            listOf("《繁花》收官：全网播放量创年度新高", "美剧周榜：《最后生还者》蝉联第一",
                "《人生切割术》第二季收视翻倍", "《黑袍纠察队》第四季收视报告"),
            rows(report.binding.searchRv, 4).map { it[0] })

        // Row 1 is the second article, which opens with id 306.
        report.binding.searchRv.getChildAt(1).performClick()
        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, article.component?.className)
        assertEquals(306, article.getIntExtra("id", 0))

        // itemId 9 narrows the news to one resource, which has two articles.
        val more = Robolectric.buildActivity(MoreNewsActivity::class.java, Intent().putExtra("itemId", 9)).setup().get()
        val rv = more.findViewById<RecyclerView>(R.id.searchRv)
        waitFor { rv.adapter?.itemCount == 2 }
        assertEquals(
            listOf("《最后生还者》第二季定档，新角色艾比亮相", "美剧周榜：《最后生还者》蝉联第一"),
            rows(rv, 2).map { it[0] })
    }

    @Test
    fun scheduleLoadsTodayFirstThenTheChosenDateAndMarksOnlyIt() {
        val (_, schedule) = openTab<ScheduleFragment>(4)
        val row = schedule.binding.llDate
        val days = (0 until row.childCount).map { row.getChildAt(it) as ScheduleDateItemView }
        assertEquals(7, days.size)
        // Index 3, the middle of the row, is today.
        assertEquals(listOf(3), days.indices.filter { days[it].isSelected })
        // The last text of each row is read as its episode name.
        val episodes = { rows(schedule.binding.scheduleRv, 3).map { it.last() } }
        assertEquals(listOf("漫长的旅途", "伍德豪斯", "重新开业"), episodes())

        days[4].findViewById<View>(R.id.llDateRoot).performClick()
        assertEquals(listOf(4), days.indices.filter { days[it].isSelected })
        // The chosen day's list arrives asynchronously, so the test waits until the first episode
        // changes.
        waitFor { episodes().first() != "漫长的旅途" }
        assertEquals(listOf("新的航程", "颠倒世界", "疑云"), episodes())
    }
}
