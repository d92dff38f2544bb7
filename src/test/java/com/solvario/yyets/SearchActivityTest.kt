/*
 * Drives the search screen in Robolectric against the loopback backend. A keyword is typed and
 * submitted with the keyboard's search action, and then the tests wait for the result list of a
 * page to fill. Helpers find each SearchItemFragment by its SearchType and count its adapter rows.
 * They also read the title strip under magicIndicator to find which title has the highlight
 * colour. Each test builds its own activity in a property initializer, which runs after the init
 * block, so the backend server and its baseUrl property already exist when the application starts.
 */
package com.solvario.yyets

import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.solvario.yyets.feature.search.SearchActivity
import com.solvario.yyets.feature.search.SearchItemFragment
import com.solvario.yyets.models.SearchType

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    init {
        LoopbackBackend.server
    }

    private val screen = Robolectric.buildActivity(SearchActivity::class.java).setup()
    private val activity get() = screen.get()

    /**
     * Fires IME_ACTION_SEARCH on the field, as the keyboard's search key would, instead of
     * clicking a view.
     */
    private fun search(keyword: String) {
        activity.binding.etKeywords.setText(keyword)
        activity.binding.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * first throws if no attached fragment has that type, so a missing page fails the test instead
     * of counting zero rows.
     */
    private fun page(type: SearchType) = activity.supportFragmentManager.fragments
        .filterIsInstance<SearchItemFragment>().first { it.searchType == type }

    private fun rows(type: SearchType) = page(type).binding.searchRv.adapter!!.itemCount

    /** The title strip's texts and the colour of each title. */
    private fun titles() = (0 until activity.binding.magicIndicator.childCount).map {
        ((activity.binding.magicIndicator.getChildAt(it) as LinearLayout).getChildAt(0) as TextView)
    }

    /**
     * Returns the index of the first title drawn in c_1890ff, or -1 when no title has that colour.
     */
    private fun marked() = titles().indexOfFirst { it.currentTextColor == activity.getColor(R.color.c_1890ff) }

    @Test
    fun keywordSearchesShownPageAndFollowsPageSwitches() {
        assertEquals(listOf("搜索影视", "搜索资讯", "搜索字幕"), titles().map { it.text.toString() })
        assertEquals(0, marked())

        search("三体")
        waitFor { rows(SearchType.resource) > 0 }
        // The first two shown texts of the result page are the first row's Chinese and English
        // names.
        assertEquals(listOf("三体", "3 Body Problem"), shownTexts(page(SearchType.resource).view!!).take(2))
        assertEquals(1, rows(SearchType.resource))

        // Tapping a title turns the pager, which repeats the keyword on that page.
        (titles()[1].parent as LinearLayout).performClick()
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(1, marked())
        waitFor { rows(SearchType.article) == 2 }
        assertTrue(shownTexts(page(SearchType.article).view!!).filter { it.startsWith("《") }.all { "三体" in it })

        // Turning the pager marks the title.
        activity.binding.viewPager.currentItem = 2
        assertEquals(2, marked())
        waitFor { rows(SearchType.subtitle) == 1 }
        assertTrue(shownTexts(page(SearchType.subtitle).view!!).contains("三体 第1季"))
    }

    @Test
    fun recreatedScreenSearchesItsRestoredPages() {
        // Searching after recreate checks that pages restored by the fragment manager still answer
        // the keyword.
        screen.recreate()
        search("三体")
        waitFor { rows(SearchType.resource) == 1 }
        activity.binding.viewPager.currentItem = 1
        waitFor { rows(SearchType.article) == 2 }
    }

    @Test
    fun loadMoreAppendsNewKeywordReplacesEmptyKeywordSendsNothing() {
        // The first load of e gives 10 rows, and load-more appends 8 more for 18. The next keyword
        // replaces them with its single row.
        search("e")
        waitFor { rows(SearchType.resource) == 10 }
        page(SearchType.resource).binding.refreshLayout.autoLoadMore()
        waitFor { rows(SearchType.resource) == 18 }

        search("三体")
        waitFor { rows(SearchType.resource) == 1 }

        // A cleared keyword sends nothing (the stand-in would answer "" with every film).
        search("")
        // There is no condition to meet here, so the loop only spends half a second, giving any
        // request for the empty keyword time to land before the count is checked.
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(1, rows(SearchType.resource))
    }
}
