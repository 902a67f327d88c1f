/*
 * Drives the profile tab through a phone sign-in against the app's fake news server. It checks
 * what the subscriptions block shows to a user who has not paid and to one who has, and that the
 * billing call carries the session token. It also checks that a guest's tariffs button leads to
 * the web paywall after login, and that the promo-code screen asks a guest to sign in. AppRule
 * wraps a PublishedConfig rule, which wraps the compose rule, so the remote-config values exist
 * before MainActivity starts. Each test begins from reset accounts.
 */
package ru.valvario.subscriptions

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.account.SignIn
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.BuildConfig
import ru.valvario.news.starter.AppRule
import stubs.account

/** The signed-in user's subscription, from billing's subscriptions_merged, on the profile tab. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The server is passed as a lambda, so it is read when SignIn uses it, after the rules have
     * run, not when this field is built.
     */
    private val signIn = SignIn(compose) { app.news }

    /**
     * Turns the promo link on and sets a paywall URL. The paywall test checks only the prefix
     * built on BuildConfig.AUTH_URL.
     */
    private val config = PublishedConfig(mapOf(
        "a_f_promo_link_active" to true,
        "a_pro_promo_url" to "https://auth.example/paywall/",
    ))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(config).around(compose)

    @Before
    fun freshAccounts() = app.news.account.reset()

    @Test
    fun aSignedInUserWhoHasNotPaidIsOfferedTheTariffs() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.withCode("9161234567", sentTo = "+79161234567")

        signIn.waitForText("Ваши подписки")
        signIn.waitForText("Нет доступа к платным материалам")
        signIn.waitForText("Показать тарифы")
        // The billing request can arrive after the texts are shown, so the test waits up to 20 s
        // for it before taking the first one.
        compose.waitUntil(20_000) { app.news.requests.any { it.path == "/billing/v3/subscriptions_merged/" } }
        val billing = app.news.requests.first { it.path == "/billing/v3/subscriptions_merged/" }
        // single() also asserts that the sign-in made exactly one session. trim('"') drops any
        // quotation marks around the token's string form before it is compared with the header.
        val token = app.news.account.user("+79161234567")!!.sessions.single()["token"].toString().trim('"')
        assertEquals(token, billing.headers["x-app-rat"])
    }

    @Test
    fun aUserWhoHasPaidSeesTheActiveSubscription() {
        // The subscription is granted before signing in, so the billing data read after login
        // already holds it.
        app.news.account.grantSubscription("reader@example.com", "РБК Pro")
        signIn.openTab("UserProfileMediumStroked")
        signIn.withCode("9161234567", sentTo = "+79161234567")

        signIn.waitForText("РБК Pro")
        signIn.waitForText("Активна")
        signIn.waitForText("Управлять подпиской")
    }

    /**
     * A guest's "show the tariffs" asks for a login first, then opens the web paywall in Custom Tabs, also when the
     * paywall is asked for before the tabs come back on the screen (frames held back, as on a slow device).
     */
    @Test
    fun theTariffsOpenTheWebPaywallAfterTheLogin() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.start("9161234567", from = "Показать тарифы")
        signIn.waitForText("Отправить код повторно можно через")
        signIn.type(app.news.account.codeSentTo("+79161234567")!!)
        val looper = shadowOf(Looper.getMainLooper())
        // Stops the compose clock from advancing on its own, so no frames are drawn while the
        // login completes and the paywall is requested.
        compose.mainClock.autoAdvance = false
        compose.onAllNodes(hasText("Войти"), true).onFirst().performClick()
        // Frames no longer pump the main looper, so each poll idles it by hand. The loop ends once
        // the billing request shows that the login finished.
        compose.waitUntil(20_000) { looper.idle(); app.news.requests.any { it.path == "/billing/v3/subscriptions_merged/" } }
        // About one second of wall time (50 × 20 ms) with the looper drained lets background work
        // post its results while frames are still held back.
        repeat(50) { Thread.sleep(20); looper.idle() }
        compose.mainClock.autoAdvance = true

        val started = shadowOf(compose.activity.application)
        // The paywall may start only after frames resume, so the test waits for any started
        // activity instead of reading it at once.
        compose.waitUntil(20_000) { looper.idle(); started.peekNextStartedActivity() != null }
        val url = started.nextStartedActivity.dataString.orEmpty()
        // The URL doubles as the failure message, so a wrong prefix shows what was actually
        // opened.
        assertTrue(url, url.startsWith(BuildConfig.AUTH_URL + "paywall/?project=android_rbc&redirect_uri="))
    }

    @Test
    fun thePromoCodeScreenAsksAGuestToSignIn() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.click("Ввести промокод")

        signIn.waitForText("Войдите, чтобы воспользоваться промокодом")
        signIn.click("Войти")
        signIn.waitForText("Телефон или почта")
    }
}
