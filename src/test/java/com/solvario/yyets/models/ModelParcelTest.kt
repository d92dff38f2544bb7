/*
 * Round-trips the app's Parcelable models through a real Parcel and compares the copies with the
 * originals by equality. The values mix nulls, empty lists and nested models, so each writer and
 * CREATOR pair is exercised for both absent and present fields. roundTrip also requires the reader
 * to consume exactly the bytes written. That catches a reader that skips or overruns a field even
 * when the compared values happen to match.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nested models the app passes in Intents and saved state survive a Parcel, nulls and all. */
@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // The write position marks where the data ends, and the reader must stop at exactly
            // this offset.
            val end = parcel.dataPosition()
            // Rewinding to 0 is needed before reading, since writing left the position at the end.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { assertEquals("all bytes read back", end, parcel.dataPosition()) }
        } finally {
            // Recycling in finally returns the Parcel to the pool even when an assertion fails.
            parcel.recycle()
        }
    }

    @Test
    fun nestedModelsSurviveAParcelWithNullsAndLists() {
        val film = MovieTvMsg(cnname = "沙丘2", imdb = null, rank = null, views = 98210, detail = MovieTvContent(null), channel = "movie", id = 1)
        val detail = roundTrip(MovieTvDetail(
            data = film,
            score = MovieTvRank("8.9", 12640, RankDetail(120, null, 940, 4100, 7300)),
            trailerList = arrayListOf(Trailer(null, "终极预告", "http://127.0.0.1/trailer/1-1.mp4", null), Trailer(1, null, "u", "p")),
            resourceItem = null,
            subtitleList = arrayListOf(),
            trailerPlayIcon = "icon",
            articleList = arrayListOf(Article(301, null, null, "t", "news"))), MovieTvDetail.CREATOR)
        assertEquals(film, detail.data)
        assertEquals(MovieTvRank("8.9", 12640, RankDetail(120, null, 940, 4100, 7300)), detail.score)
        assertEquals(listOf(Trailer(null, "终极预告", "http://127.0.0.1/trailer/1-1.mp4", null), Trailer(1, null, "u", "p")), detail.trailerList)
        assertNull(detail.resourceItem)
        // The empty list must come back empty, not null, so the writer keeps empty and null apart.
        assertEquals(emptyList<SubtitleList>(), detail.subtitleList)
        assertEquals("icon", detail.trailerPlayIcon)
        assertEquals(listOf(Article(301, null, null, "t", "news")), detail.articleList)
        // A null data with a null RankDetail and zero votes checks the smallest reply shape.
        assertNull(roundTrip(MovieTvDetail(data = null, score = MovieTvRank(null, 0, null)), MovieTvDetail.CREATOR).data)

        val info = InformationDetail(301, "标题", "article", "news", null, 1796985600, "<p>x</p>", null,
            arrayListOf("<iframe src='http://127.0.0.1/video/301-1.mp4'></iframe>"))
        val films = arrayListOf(filmTv(id = null, cnname = "沙丘2", lang = null), filmTv(id = 2))
        roundTrip(InformationDetailData(info, films), InformationDetailData.CREATOR).let {
            assertEquals(info, it.data)
            assertEquals(films, it.resourceList)
        }
        // With both fields null, the reader must return nulls, not empty values.
        roundTrip(InformationDetailData(null, null), InformationDetailData.CREATOR).let {
            assertNull(it.data)
            assertNull(it.resourceList)
        }

        val home = roundTrip(HomeData(
            soonMovies = null,
            hotMovies = arrayListOf(HotMovie("1", "沙丘2", null, "美国")),
            tvMovies = arrayListOf(TvMovie(id = null, se = "S01E02", episodeName = null)),
            subtitleMovies = arrayListOf(SubtitleMovie(201, "沙丘2", null, "p", null, "seg"), SubtitleMovie())), HomeData.CREATOR)
        assertNull(home.soonMovies)
        assertEquals(listOf(HotMovie("1", "沙丘2", null, "美国")), home.hotMovies)
        assertEquals(listOf(TvMovie(id = null, se = "S01E02", episodeName = null)), home.tvMovies)
        assertEquals(listOf(SubtitleMovie(201, "沙丘2", null, "p", null, "seg"), SubtitleMovie()), home.subtitleMovies)
    }
}
