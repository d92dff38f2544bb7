/*
 * Opens FilmTvDetailActivity for a rid and checks the header, the rating block and the collapsible
 * description. It also checks the trailer, article, resource, subtitle and comment sections. bars
 * reads the five star bars' progress values. started pops the next Intent the activity launched,
 * so each click is matched with exactly one started screen or link. The third test also writes
 * unusual MovieTvDetail values straight into the view model's movieTvDetailObs to check that the
 * screen shows zeros or blanks and keeps running.
 */
package com.solvario.yyets.detail

import android.content.Intent
import android.view.View

import com.solvario.yyets.LoopbackBackend
import com.solvario.yyets.feature.detail.ArticleDetailActivity
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.feature.more.MoreCommentActivity
import com.solvario.yyets.feature.more.MoreNewsActivity
import com.solvario.yyets.feature.more.MoreSubTitleActivity
import com.solvario.yyets.models.MovieTvDetail
import com.solvario.yyets.models.MovieTvRank
import com.solvario.yyets.models.RankDetail
import com.solvario.yyets.shownTexts
import com.solvario.yyets.waitFor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The film/TV detail screen on movie 1 (沙丘2) of the data; native graphics so the description really wraps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class FilmTvDetailTest {

    init {
        LoopbackBackend.server
    }

    private fun open(rid: Int): FilmTvDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FilmTvDetailActivity::class.java).putExtra("rid", rid)
        return Robolectric.buildActivity(FilmTvDetailActivity::class.java, intent).setup().get()
    }

    private fun FilmTvDetailActivity.bars() = binding.ratingLayout.run {
        listOf(progress1, progress2, progress3, progress4, progress5).map { it.progress }
    }

    /**
     * The declared non-null return makes Kotlin check the platform value, so a click that started
     * nothing fails here with an exception.
     */
    private fun FilmTvDetailActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun detailFillsHeaderRatingDescriptionSectionsAndComments() {
        val a = open(1)
        // tvExpand is shown only for a long description, so this waits for the description as well
        // as the comments.
        waitFor { a.binding.commentRv.adapter!!.itemCount > 0 && a.binding.tvExpand.isShown }
        val b = a.binding
        assertEquals("沙丘2", b.tvName.text.toString())
        assertEquals("Dune: Part Two", b.tvNameEn.text.toString())
        assertEquals("美国 科幻/冒险", b.tvType.text.toString())
        assertEquals("IDMB: tt15239678", b.tvIDMB.text.toString())
        assertEquals("2024-03-08 已上映", b.tvShowDate.text.toString())
        // votes 120/180/940/4100/7300 of 12640 for 1..5 stars: (1*120+..+5*7300)*2/12640 = 8.9
        assertEquals("8.9", b.ratingLayout.tvScore.text.toString())
        assertEquals("12640人评", b.ratingLayout.tvScoreCount.text.toString())
        assertEquals(4.5f, b.ratingLayout.ratingBar.rating, 0.01f)
        // The expected bars match each star's share of the 12640 votes, rounded to the nearest
        // percent: 120 is 0.95 so 1, 940 is 7.4 so 7, 4100 is 32.4 so 32, and 7300 is 57.8 so 58.
        assertEquals(listOf(1, 1, 7, 32, 58), a.bars())
        assertEquals(listOf("1", "5120", "98210"), listOf(b.ratingLayout.tvSiteRank, b.ratingLayout.tvCollect, b.ratingLayout.tvViewd).map { it.text.toString() })

        // the long description is cut to 8 lines; tvExpand toggles it open and shut
        assertTrue(b.tvDesc.text.startsWith("香料星球厄拉科斯上"))
        // 8 lines is the collapsed state. Expanding lifts the limit to Int.MAX_VALUE instead of a
        // fixed count.
        assertEquals(8, b.tvDesc.maxLines)
        b.tvExpand.performClick()
        assertEquals("收起更多", b.tvExpand.text.toString())
        assertEquals(Int.MAX_VALUE, b.tvDesc.maxLines)
        b.tvExpand.performClick()
        assertEquals("展开更多", b.tvExpand.text.toString())
        assertEquals(8, b.tvDesc.maxLines)

        assertEquals(2, b.trailerRv.adapter!!.itemCount)
        // The first two shown texts of the first article row are its title and its type.
        assertEquals(listOf("《沙丘2》全球票房突破7亿美元", "影视资讯"), shownTexts(b.informationRv.getChildAt(0)).take(2))
        assertEquals(2, b.informationRv.adapter!!.itemCount)
        // The whole list's shown texts are exactly the two resource names, so each row shows only
        // its name.
        assertEquals(listOf("1080P 中英双字 MKV", "4K HDR 中英双字"), shownTexts(b.resourceRv))
        assertEquals(3, b.subTitleRv.adapter!!.itemCount)
        // A subtitle row's first text joins the film name and the release name with a space.
        assertEquals("沙丘2 Dune.Part.Two.2024.1080p.WEB-DL", shownTexts(b.subTitleRv)[0])
        // first comment page of movie 1 (32 in all, 30 a page), newest first
        assertEquals(30, b.commentRv.adapter!!.itemCount)
        assertTrue(shownTexts(b.commentRv.getChildAt(0)).containsAll(listOf("老白干", "画面太震撼了，必须去IMAX看。")))
        assertTrue(b.llComment.isShown && b.llTrailer.isShown && b.llResource.isShown && b.llSubtitle.isShown)
    }

    @Test
    fun rowsOpenMoreScreensDetailsAndLinksAfterTheInterstitial() {
        val a = open(1)
        // The three lists must have rows laid out, because the test clicks their first rows.
        waitFor { a.binding.trailerRv.childCount > 0 && a.binding.subTitleRv.childCount > 0 && a.binding.informationRv.childCount > 0 }
        val b = a.binding

        b.flMoreArticle.performClick()
        a.started().let { assertEquals(MoreNewsActivity::class.java.name, it.component?.className); assertEquals(1, it.getIntExtra("itemId", 0)) }
        b.flMoreSubTitle.performClick()
        a.started().let { assertEquals(MoreSubTitleActivity::class.java.name, it.component?.className); assertEquals(1, it.getIntExtra("itemId", 0)) }
        b.flMoreComment.performClick()
        a.started().let {
            assertEquals(MoreCommentActivity::class.java.name, it.component?.className)
            assertEquals("movie", it.getStringExtra("channel"))
            assertEquals(1, it.getIntExtra("id", 0))
        }
        b.informationRv.getChildAt(0).performClick()
        // An article row passes the article's id under id, which differs from the rid used to open
        // this screen.
        a.started().let { assertEquals(ArticleDetailActivity::class.java.name, it.component?.className); assertEquals(301, it.getIntExtra("id", 0)) }
        b.subTitleRv.getChildAt(0).performClick()
        a.started().let { assertEquals(SubTitleDetailActivity::class.java.name, it.component?.className); assertEquals(201, it.getIntExtra("id", 0)) }

        // the interstitial stand-in never fills, so each link opens at once
        b.trailerRv.getChildAt(0).performClick()
        a.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("http://127.0.0.1/trailer/1-1.mp4", it.dataString) }
        b.flMoreResource.performClick()
        // The more-resources button opens a web page for rid 1 instead of a screen in the app.
        assertEquals("https://m.media-portal.example/#/resource_item?rid=1", a.started().dataString)
        b.flMoreTrailer.performClick()
        // Only part of the URL is matched, since more query parameters follow rid.
        a.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.contains("resource_trailer?rid=1&")) }
    }

    @Test
    fun filmWithoutScoreOrVotesShowsZerosAndHidesEmptySections() {
        // movie 8 of the data has no votes, trailers, resources, subtitles, articles or comments
        val a = open(8)
        // The name proves the detail arrived. A non-null comment value proves the comment reply
        // arrived too, so the hidden sections are judged on both.
        waitFor { a.binding.tvName.text.toString() == "北方来信" && a.vm.movieTvCommentObs.value != null }
        val b = a.binding
        assertEquals("0人评", b.ratingLayout.tvScoreCount.text.toString())
        assertEquals(listOf(0, 0, 0, 0, 0), a.bars())
        // With no votes the rating bar shows zero stars rather than some default.
        assertEquals(0f, b.ratingLayout.ratingBar.rating, 0f)
        listOf(b.llTrailer, b.llArticle, b.llResource, b.llSubtitle, b.llComment).forEach { assertEquals(View.GONE, it.visibility) }
        assertFalse(b.tvExpand.isShown) // a short description has no toggle

        // an empty score with no votes and no bucket counts must not break the screen either
        a.vm.movieTvDetailObs.value = MovieTvDetail(score = MovieTvRank("", 0, RankDetail(null, null, null, null, null)), trailerList = null)
        // With done always true, the wait returns after one 20 ms looper pass, which is enough for
        // observers to render the value just set.
        waitFor(1_000) { true }
        assertEquals(listOf(0, 0, 0, 0, 0), a.bars())
        assertEquals(0f, b.ratingLayout.ratingBar.rating, 0f)
        assertEquals("", b.ratingLayout.tvScore.text.toString())
        // and neither must a reply without score or details
        a.vm.movieTvDetailObs.value = MovieTvDetail(data = null, score = null, articleList = null)
        waitFor(1_000) { true }
        // When data and score are both null, the site rank falls back to 0.
        assertEquals("0", b.ratingLayout.tvSiteRank.text.toString())
        assertFalse(a.isFinishing)
    }
}
