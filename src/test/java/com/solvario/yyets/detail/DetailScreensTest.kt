/*
 * Opens each screen with Intent extras, waits for the loopback backend's replies to render, and
 * checks the shown fields and the Intent each tap starts. local formats epoch seconds with a
 * pattern in the JVM's default zone, so expected dates match the zone of whatever machine runs the
 * tests. In the comments test, paging state is read from the view model's page and from whether
 * the refresh layout still accepts load-more. settle is called after each load so that state has
 * finished changing.
 */
package com.solvario.yyets.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View

import com.solvario.yyets.LoopbackBackend
import com.solvario.yyets.feature.detail.ArticleDetailActivity
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.feature.more.MoreCommentActivity
import com.solvario.yyets.shownTexts
import com.solvario.yyets.waitFor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The subtitle detail, article detail and more-comments screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    init {
        LoopbackBackend.server
    }

    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Only Int values keep their type. Any other value, such as the channel name, is put as
        // its toString, so the screen reads channel with getStringExtra.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun local(seconds: Long, pattern: String) =
        DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(seconds))

    @Test
    fun subtitleDetailShowsFieldsOpensItsFilmAndDownloads() {
        val a = open(SubTitleDetailActivity::class.java, "id" to 201)
        // Fields and comment rows are checked together, so the wait covers both the detail and the
        // comment list.
        waitFor { a.binding.tvInfoName.text.isNotEmpty() && a.binding.commentRv.childCount > 0 }
        val b = a.binding
        // tvPublish is compared with the zone-local format of the same epoch second, so the check
        // holds in any time zone.
        assertEquals(listOf("沙丘2", "Dune: Part Two", "简体&英文", "Dune.Part.Two.2024.1080p.WEB-DL", "ASS", local(1796892000, "yyyy-MM-dd HH:mm")),
            listOf(b.tvName, b.tvNameEn, b.tvLang, b.tvVersion, b.tvFormat, b.tvPublish).map { it.text.toString() })
        assertEquals("沙丘2", b.tvInfoName.text.toString())
        assertEquals("电影 2024 / 美国 / 科幻/冒险 / 英语", b.tvUsers.text.toString())
        assertEquals("首播时间：2024-03-08", b.tvPremiereDate.text.toString())
        // itemCount is the adapter's total, while the wait above only needed one laid-out row.
        assertEquals(3, b.commentRv.adapter!!.itemCount)

        b.llResourceInfo.performClick()
        shadowOf(a).nextStartedActivity.let {
            assertEquals(FilmTvDetailActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("rid", 0))
        }
        b.tvToDownload.performClick()
        shadowOf(a).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://127.0.0.1/subtitle/download?id=201", it.dataString)
        }
        b.flMoreComment.performClick()
        shadowOf(a).nextStartedActivity.let {
            assertEquals(MoreCommentActivity::class.java.name, it.component?.className)
            assertEquals("subtitle" to 201, it.getStringExtra("channel") to it.getIntExtra("id", 0))
        }

        // Without a detail (here refused) there is no link, so the download tap opens nothing.
        val missing = open(SubTitleDetailActivity::class.java, "id" to 999)
        // The toast is the visible sign that the refused reply was handled, so the test waits for
        // it before tapping.
        waitFor { ShadowToast.getTextOfLatestToast() == "字幕不存在" }
        missing.binding.tvToDownload.performClick()
        assertNull(shadowOf(missing).nextStartedActivity)
    }

    @Test
    fun articleDetailShowsHtmlRelatedFilmPlayLinkAndComments() {
        val a = open(ArticleDetailActivity::class.java, "id" to 301)
        // Rows of all three lists must be laid out, since the test clicks inside the first rows of
        // two of them.
        waitFor { a.binding.trailerRv.childCount > 0 && a.binding.playRv.childCount > 0 && a.binding.commentRv.childCount > 0 }
        val b = a.binding
        assertEquals("《沙丘2》全球票房突破7亿美元", b.tvTitle.text.toString())
        assertEquals("影视资讯", b.tvType.text.toString())
        assertEquals(local(1796985600, "yyyy-MM-dd HH:mm:ss"), b.tvDate.text.toString())
        assertEquals("浏览：5230", b.tvViewd.text.toString())
        // The shadow records the last loadDataWithBaseURL call, so the body HTML and its MIME type
        // can be read without rendering the page.
        val page = shadowOf(b.webView).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("<body><p>据统计，《沙丘2》全球累计票房已突破7亿美元"))
        assertEquals("text/html", page.mimeType)
        assertEquals(4, b.commentRv.adapter!!.itemCount)

        // the related film row
        assertEquals(listOf("沙丘2", "Dune: Part Two"), shownTexts(b.trailerRv).take(2))
        b.trailerRv.getChildAt(0).performClick()
        shadowOf(a).nextStartedActivity.let {
            assertEquals(FilmTvDetailActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("rid", 0))
        }
        // the play link takes the URL out of the trailer_map iframe once the interstitial closes
        assertEquals(1, b.playRv.adapter!!.itemCount)
        // tvToPlay sits inside the row, so the click goes to that view and not to the row itself.
        b.playRv.getChildAt(0).findViewById<View>(com.solvario.yyets.R.id.tvToPlay).performClick()
        shadowOf(a).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://127.0.0.1/video/301-1.mp4", it.dataString)
        }
    }

    /** Lets the layout's delayed finish (up to 300 ms) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun moreCommentsLoadsPagesAppendsAndRefreshes() {
        val a = open(MoreCommentActivity::class.java, "channel" to "movie", "id" to 1)
        val rows = a.binding.commentRv.adapter!!
        // 30 is a full first page of movie 1's 32 comments.
        waitFor { rows.itemCount == 30 }
        assertTrue(shownTexts(a.binding.commentRv).containsAll(listOf("老白干", "画面太震撼了，必须去IMAX看。")))

        // page 2 holds the last 2 of 32 and, being short, ends load-more
        val refresh = a.binding.refreshLayout
        // autoLoadMore(0) returns whether a load-more could start, so a false result later shows
        // that no more data is expected.
        assertTrue(refresh.autoLoadMore(0))
        waitFor { rows.itemCount == 32 }
        settle()
        // page goes to 2 only after the second page's 2 rows are in.
        assertEquals(2, a.vm.page)
        assertFalse(refresh.autoLoadMore(0))

        // a refresh goes back to page 1 and replaces the rows
        assertTrue(refresh.autoRefresh(0))
        // Rows drop back to 30 because a refresh replaces them. Waiting on isRefreshing as well
        // keeps the page check from running before the refresh ends.
        waitFor { rows.itemCount == 30 && !refresh.isRefreshing }
        settle()
        assertEquals(1, a.vm.page)
        // After the refresh, load-more is allowed again, so the end reached on page 2 has been
        // reset.
        assertTrue(refresh.autoLoadMore(0))

        // a first page shorter than 30 ends load-more at once (tv 12 has 4 comments)
        val short = open(MoreCommentActivity::class.java, "channel" to "tv", "id" to 12)
        waitFor { short.binding.commentRv.adapter!!.itemCount == 4 }
        settle()
        // 4 rows are fewer than a page of 30, so load-more is off from the first page.
        assertFalse(short.binding.refreshLayout.autoLoadMore(0))
    }
}
