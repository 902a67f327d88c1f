/*
 * Robolectric sign-in tests against the app rule's server stubs. Each test starts from reset
 * accounts, drives the profile tab through SignIn, then checks the screen, the stub's stored users
 * and the requests it recorded.
 */
package ru.valvario.account

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import stubs.account

/** Log in from the profile tab with the one-time code the sign-in server sends. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * app.news is read through a lambda, so SignIn looks it up only when needed, after the rule
     * has run.
     */
    private val signIn = SignIn(compose) { app.news }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Resets the stub accounts before each test, so sessions from one test do not leak into the
     * next.
     */
    @Before
    fun freshAccounts() = app.news.account.reset()

    @Test
    fun logsInByPhoneWithTheCodeTheServerSent() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.waitForText("Авторизуйтесь")

        signIn.withCode("9161234567", sentTo = "+79161234567")

        // Back on the profile tab, signed in: the logout button and the subscriptions cell.
        signIn.waitForText("Выйти")
        signIn.waitForText("Ваши подписки")
        // Exactly one server-side session must exist for the phone just used.
        val user = app.news.account.user("+79161234567")!!
        assertEquals(1, user.sessions.size)
        // Waits for the paywall request before reading the request log, which must then hold the
        // sign and SMS bind calls. The path list serves as the failure message.
        compose.waitUntil(20_000) { app.news.requests.any { it.path == "/auth/v2/billing/paywall/mobile/user/" } }
        val paths = app.news.requests.map { "${it.method} ${it.path}" }
        assertTrue(paths.toString(), "PUT /id/api/v2/sign" in paths && "POST /api/v2/login/sms/bind" in paths)
    }

    @Test
    fun aWrongCodeShowsItsErrorAndLetsNobodyIn() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.withCode("reader@example.com", sentTo = "reader@example.com", code = "00000")

        signIn.waitForText("Неверный или устаревший код")
        // The user exists, since the !! would throw otherwise, but the wrong code left it with no
        // session.
        assertTrue(app.news.account.user("reader@example.com")!!.sessions.isEmpty())
    }

    /** A password, then too many sessions: the user closes them on the session-limit screen. */
    @Test
    fun withTooManySessionsTheUserClosesThemToGetIn() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.start("busy@example.com")
        signIn.waitForText("Введите пароль")
        signIn.type("Secret-123")
        signIn.click("Войти")

        signIn.waitForText("Превышен лимит устройств")
        signIn.waitForText("iPhone 13")
        signIn.click("Завершить сеансы")

        signIn.waitForText("Выйти")
        // After the sessions are closed, only the Android one remains; toString keeps the quotes
        // of the title value, as the expected list shows.
        val sessions = app.news.account.user("busy@example.com")!!.sessions.map { it["title"].toString() }
        assertEquals(listOf("\"Android\""), sessions)
    }
}
