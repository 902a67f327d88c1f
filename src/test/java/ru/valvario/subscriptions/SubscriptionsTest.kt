package ru.valvario.subscriptions

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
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
    private val signIn = SignIn(compose) { app.news }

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
        compose.waitUntil(20_000) { app.news.requests.any { it.path == "/billing/v3/subscriptions_merged/" } }
        val billing = app.news.requests.first { it.path == "/billing/v3/subscriptions_merged/" }
        val token = app.news.account.user("+79161234567")!!.sessions.single()["token"].toString().trim('"')
        assertEquals(token, billing.headers["x-app-rat"])
    }

    @Test
    fun aUserWhoHasPaidSeesTheActiveSubscription() {
        app.news.account.grantSubscription("reader@example.com", "РБК Pro")
        signIn.openTab("UserProfileMediumStroked")
        signIn.withCode("9161234567", sentTo = "+79161234567")

        signIn.waitForText("РБК Pro")
        signIn.waitForText("Активна")
        signIn.waitForText("Управлять подпиской")
    }

    /** For a signed-in user who has not paid, "show the tariffs" opens the web paywall in Custom Tabs. */
    @Test
    fun theTariffsOpenTheWebPaywall() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.withCode("9161234567", sentTo = "+79161234567")
        signIn.waitForText("Выйти")
        signIn.click("Показать тарифы")

        val started = shadowOf(compose.activity.application)
        compose.waitUntil(20_000) { started.peekNextStartedActivity() != null }
        val url = started.nextStartedActivity.dataString.orEmpty()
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
