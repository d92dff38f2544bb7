/*
 * Covers login, the stored user and the Mine screen. Tests log in through LoginActivity's own
 * fields and button. They then check the saved user, the request the app sends, the hints and
 * server messages shown as toasts, and how MineActivity behaves with and without a logged-in user.
 * Each user state comes from preferences or from what the test saves itself.
 */
package com.solvario.yyets

import android.app.Activity
import android.widget.TextView

import com.solvario.yyets.cache.UserCache
import com.solvario.yyets.feature.login.LoginActivity
import com.solvario.yyets.feature.mine.FavoritesActivity
import com.solvario.yyets.feature.mine.MineActivity
import com.solvario.yyets.models.User
import com.sun.net.httpserver.HttpServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LoginMineTest {

    init {
        LoopbackBackend.server
    }

    /** User keeps the current user in a static; each test starts from the (fresh) preferences. */
    @Before
    @After
    fun forgetCurrentUser() {
        User.current = null
    }

    /**
     * Builds a fresh LoginActivity, fills both fields and taps login; the caller then waits for
     * the outcome.
     */
    private fun login(account: String, password: String) =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            binding.etAccount.setText(account)
            binding.etPassword.setText(password)
            binding.tvLogin.performClick()
        }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun rightLoginSavesUserMarksLoggedInAndReturnsOk() {
        val screen = login("demo@yyets.test", "yyets123")
        waitFor { screen.isFinishing }
        // RESULT_OK is what the screen that opened login gets back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(User.current().isLogin)

        // Read back from the preferences, not from memory.
        User.current = null
        val saved = User.current()
        // Each of these fields was saved from the login reply: id, nickname, email, group name and
        // the logged-in flag.
        assertEquals(listOf(1001, "老白干", "demo@yyets.test", "VIP", true),
            listOf(saved.id, saved.nickname, saved.email, saved.groupName, saved.isLogin))
        assertFalse(saved.token.isNullOrEmpty())
    }

    @Test
    fun passwordTravelsInTheRequestBodyNotItsAddress() {
        val requests = CopyOnWriteArrayList<Pair<String, String>>()
        // Port 0 picks any free port. The recorder keeps each request's address and body and
        // always answers 404.
        val recorder = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                requests += ex.requestURI.toString() to ex.requestBody.reader().readText()
                ex.sendResponseHeaders(404, -1)
                ex.close()
            }
            start()
        }
        // The app reads its base URL from this property, so the login request goes to the
        // recorder. The finally block points it back at the shared backend and stops the recorder.
        System.setProperty("basic.core.baseUrl", "http://127.0.0.1:${recorder.address.port}")
        try {
            login("demo@yyets.test", "yyets123")
            waitFor { requests.isNotEmpty() }
        } finally {
            System.setProperty("basic.core.baseUrl", LoopbackBackend.server.url)
            recorder.stop(0)
        }
        // single() also checks that exactly one request was sent.
        val (address, body) = requests.single()
        assertFalse("yyets123" in address)
        // The password travels form-encoded in the body as password=..., never in the URL.
        assertTrue("password=yyets123" in body)
    }

    @Test
    fun emptyFieldsShowTheirHintAndSendNothingRefusedLoginShowsServerMessage() {
        val screen = login("", "yyets123")
        waitFor { toast() == "请输入账号" }

        screen.binding.etAccount.setText("demo@yyets.test")
        screen.binding.etPassword.setText("")
        screen.binding.tvLogin.performClick()
        waitFor { toast() == "请输入密码" }
        // Nothing was sent: a request would come back refused with the server's message.
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(2, ShadowToast.shownToastCount())

        screen.binding.etPassword.setText("wrong")
        screen.binding.tvLogin.performClick()
        waitFor { toast() == "账号或密码错误" }
        // A refused login keeps the screen open and leaves the user logged out.
        assertFalse(screen.isFinishing)
        assertFalse(User.current().isLogin)
    }

    @Test
    fun userCacheReadsClearedUserAsNoneAndCurrentFallsBackToLoggedOut() {
        UserCache.shared.saveUser(User(id = 7, authed = true))
        // Saving null after a user clears the cached user.
        UserCache.shared.saveUser(null)
        assertNull(UserCache.shared.currentUser())
        // current() copes with an empty cache by yielding a logged-out user; the next assertion
        // expects the cache to hold a user with id 0 after that.
        assertFalse(User.current().isLogin)
        assertEquals(0, UserCache.shared.currentUser()?.id)
    }

    @Test
    fun loggedOutMineAsksToLogInFirst() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertTrue(mine.binding.tvUnlogin.isShown)
        assertFalse(mine.binding.llLogined.isShown)

        mine.binding.tvFavorites.performClick()
        // Both favorites and logout answer with the same toast, and neither opens a dialog or
        // another screen.
        waitFor { toast() == "请先登录！" }
        mine.binding.tvLogout.performClick()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("请先登录！", toast())
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(mine).nextStartedActivity)

        mine.binding.tvUnlogin.performClick()
        val started = shadowOf(mine).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        // Login is started for a result with request code 100.
        assertEquals(100, started.requestCode)
    }

    @Test
    fun loggedInMineShowsUserAndLogoutAsksFirst() {
        // The user is saved and marked as logged in before the screen is built, so the screen
        // starts in the logged-in state.
        User(id = 1001, nickname = "老白干", email = "demo@yyets.test", groupName = "VIP", token = "t").saveToCurrent()
        User.current().markAsLogin()
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertFalse(mine.binding.tvUnlogin.isShown)
        assertEquals(listOf("老白干", "UID: 1001", "demo@yyets.test"), shownTexts(mine.binding.llLogined))
        assertEquals("VIP", mine.binding.tvVip.text.toString())

        mine.binding.tvFavorites.performClick()
        assertEquals(FavoritesActivity::class.java.name, shadowOf(mine).nextStartedActivity.component?.className)

        mine.binding.tvLogout.performClick()
        val keep = ShadowDialog.getLatestDialog()
        // Logout first asks for confirmation; cancelling the dialog changes nothing.
        assertTrue(shownTexts(keep.window!!.decorView).contains("确定要退出登录吗？"))
        keep.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(keep.isShowing)
        assertTrue(User.current().isLogin)
        assertTrue(mine.binding.llLogined.isShown)

        mine.binding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        // Confirming logs out, and the screen switches back to the log-in prompt at once.
        assertTrue(mine.binding.tvUnlogin.isShown)
        assertFalse(mine.binding.llLogined.isShown)
        // Dropping the in-memory user and reading it again shows the logout reached the stored
        // user too.
        User.current = null
        assertFalse(User.current().isLogin)
    }
}
