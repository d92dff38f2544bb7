/*
 * Exercises two shared pieces without any server. The subtitle adapter test creates and binds rows
 * by hand to read their view types and titles. The view model tests start a real refresh or
 * load-more on an attached SmartRefreshLayout, end it through BaseListVM, and check what the
 * footer was told.
 */
package com.solvario.yyets

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qq.e.ads.nativ.NativeExpressADView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.feature.adapter.SubTitleAdapter
import com.solvario.yyets.models.Subtitle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the list screens rest on: ad rows in BaseAdsAdapter and how BaseListVM ends a load. */
@RunWith(RobolectricTestRunner::class)
class ListRulesTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun adsAdapterPutsAnAdAfterEveryThreeItemsAndMapsRowsBackToData() {
        val adapter = SubTitleAdapter()
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Creates and binds a row as the RecyclerView would, so binding side effects such as
        // asking for more ads happen here.
        fun row(position: Int): View = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView
        fun title(position: Int) = row(position).findViewById<TextView>(R.id.tvTitle).text.toString()
        fun types() = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        var wantMoreAds = 0
        // Counts each time the adapter asks for more ads.
        adapter.needToLoadAds = { wantMoreAds++ }

        adapter.setNewInstance(ArrayList((1..10).map { Subtitle(id = it, cnname = "字幕$it") }))
        // With no ads, every row is an item of type 0.
        assertEquals(List(10) { 0 }, types())
        assertEquals("字幕4", title(3))

        val ads = arrayListOf(NativeExpressADView(activity), NativeExpressADView(activity))
        adapter.setAds(ads)
        // With two ads, an ad row follows every three items, at rows 3 and 7. After the ninth item
        // no third ad is left, so the 12 rows are 10 items plus 2 ads.
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0), types())
        // Each row maps back past the ads before it: row 4 is item 3 (字幕4), row 8 is item 6 (字幕7),
        // and row 11 is item 9 (字幕10).
        assertEquals(listOf("字幕1", "字幕4", "字幕7", "字幕10"), listOf(0, 4, 8, 11).map(::title))
        assertSame(ads[0], (row(3) as ViewGroup).getChildAt(0))
        assertEquals(0, wantMoreAds)
        assertSame(ads[1], (row(7) as ViewGroup).getChildAt(0))
        // The request for more ads comes only when the last available ad is bound, not the first.
        assertEquals(1, wantMoreAds)

        adapter.closedAds(ads[0])
        // Closing an ad removes its row and moves the remaining ad up to row 3, leaving 11 rows.
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0), types())
        assertSame(ads[1], (row(3) as ViewGroup).getChildAt(0))
        assertEquals(listOf("字幕4", "字幕7", "字幕10"), listOf(4, 7, 10).map(::title))

        adapter.setNewInstance(ArrayList((1..2).map { Subtitle(id = it, cnname = "字幕$it") }))
        // Two items are fewer than the three an ad must follow, so no ad row appears.
        assertEquals(listOf(0, 0), types())
    }

    /** A load-more footer that records the no-more-data mark the layout passes on. */
    private class Footer(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
        var noMoreData = false
        override fun setNoMoreData(noMoreData: Boolean) = true.also { this.noMoreData = noMoreData }
    }

    private val footer = Footer(activity)
    /**
     * Both listeners are set and the layout is attached to the activity, so refresh and load-more
     * can both actually start.
     */
    private val layout = SmartRefreshLayout(activity).apply {
        setRefreshContent(View(activity))
        setRefreshFooter(footer)
        setOnRefreshListener { }
        setOnLoadMoreListener { }
        activity.setContentView(this)
    }
    private val vm = BaseListVM()

    /** Starts a refresh or a load-more on the layout, sets the page the view model is on, then runs [end]. */
    private fun endLoad(refresh: Boolean, page: Int, end: () -> Unit) {
        // autoRefresh and autoLoadMore return false when the layout won't start a load, so this
        // also checks that the load really began.
        assertTrue(if (refresh) layout.autoRefresh() else layout.autoLoadMore())
        waitFor { if (refresh) layout.isRefreshing else layout.isLoading }
        vm.page = page
        end()
        // The end callback must bring the layout back to RefreshState.None, whether it ends a
        // refresh or a load-more.
        waitFor { layout.state == RefreshState.None }
    }

    @Test
    fun successEndsRefreshOnPageOneAndLoadMoreLaterMarkingNoMoreDataWhenAsked() {
        // Page 1 ends a refresh and later pages end a load-more. With noLoadMore, the footer is
        // marked and a further autoLoadMore is refused.
        endLoad(refresh = true, page = 1) { vm.successResetRefreshView(layout) }
        assertFalse(footer.noMoreData)
        endLoad(refresh = false, page = 2) { vm.successResetRefreshView(layout) }
        assertFalse(footer.noMoreData)
        endLoad(refresh = false, page = 3) { vm.successResetRefreshView(layout, noLoadMore = true) }
        assertTrue(footer.noMoreData)
        assertFalse(layout.autoLoadMore())

        // A new refresh on page 1 clears the no-more-data mark, while noLoadMore on a refresh sets
        // it again.
        endLoad(refresh = true, page = 1) { vm.successResetRefreshView(layout) }
        assertFalse(footer.noMoreData)
        endLoad(refresh = true, page = 1) { vm.successResetRefreshView(layout, noLoadMore = true) }
        assertTrue(footer.noMoreData)
    }

    @Test
    fun errorEndsTheLoadInProgressEvenAfterThePageSteppedBack() {
        // A load-more on page 1 matches a view model that stepped the page back after a failed
        // later page. The load must still end, and no no-more-data mark is set.
        endLoad(refresh = false, page = 1) { vm.errorResetRefreshView(layout) }
        assertFalse(footer.noMoreData)
        endLoad(refresh = true, page = 1) { vm.errorResetRefreshView(layout) }
        endLoad(refresh = false, page = 2) { vm.errorResetRefreshView(layout) }
        assertFalse(footer.noMoreData)
    }
}
