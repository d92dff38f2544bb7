/*
 * Drives login and the favorites screen end to end against the backend the tests point the app at.
 * A real login stores the token. FavoritesActivity then pages through the user's favorites and
 * cancels one, and a freshly opened screen shows the removal held on the server. Finally a bad
 * token exercises the refused-cancel path. User.current is reset before and after each test.
 */
package com.solvario.yyets

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvario.yyets.feature.login.LoginActivity
import com.solvario.yyets.feature.mine.FavoritesActivity
import com.solvario.yyets.models.FavoriteMovie
import com.solvario.yyets.models.User

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoritesActivityTest {

    init {
        LoopbackBackend.server
    }

    @Before
    @After
    fun forgetCurrentUser() {
        User.current = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun FavoritesActivity.names() =
        (binding.recyclerView.adapter as BaseQuickAdapter<FavoriteMovie, *>).data.map { it.cnname }

    @Test
    fun listsPagesOfTheLoggedInUserAndCancelRemovesTheRowForGood() {
        // Log in through the app so the server knows the stored token.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etAccount.setText("demo@yyets.test")
        login.binding.etPassword.setText("yyets123")
        login.binding.tvLogin.performClick()
        waitFor { login.isFinishing }

        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        // The first page holds 10 favorites; one load-more adds the remaining 3, for 13 in total.
        waitFor { favorites.names().size == 10 }
        assertEquals("沙丘2", favorites.names().first())
        favorites.binding.refreshLayout.autoLoadMore()
        waitFor { favorites.names().size == 13 }
        assertEquals(listOf("花月杀手", "怪奇物语", "漫长的季节"), favorites.names().takeLast(3))

        val firstRow = favorites.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        firstRow.findViewById<TextView>(R.id.tvCancel).performClick()
        // The row goes, with one "取消成功", once the server has answered.
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(12, favorites.names().size)
        assertFalse("沙丘2" in favorites.names())

        // A new screen loads again from the server, so a missing row proves the cancel held beyond
        // the first screen's local list.
        val reopened = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        waitFor { reopened.names().isNotEmpty() }
        assertEquals("奥本海默", reopened.names().first())
        assertFalse("沙丘2" in reopened.names())

        // A refused cancel keeps the row and shows the server's message, not "取消成功".
        User.current().token = "expired"
        reopened.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvCancel).performClick()
        // Counting the earlier success toast, this is the second toast overall.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals("奥本海默", reopened.names().first())
    }
}
