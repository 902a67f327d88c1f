/*
 * These tests cover the Pro tab, with PublishedConfig turning on
 * a_f_pro_active_without_subscription before MainActivity launches. SignIn is built on the Compose
 * rule and a supplier of the NewsServer, and it opens the tab and waits and clicks by text. The
 * tests follow the pro_screen showcase into the personal feed and open the channel filter built
 * from pro_categories. They check that unsubscribing from all of a category reaches the metrics
 * service. They also check that saved categories survive a failing server.
 */
package ru.valvario.pro

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.valvario.account.PublishedConfig
import ru.valvario.account.SignIn
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.remoteconfig.api.RemoteConfigService
import stubs.PushStore

/** The Pro tab, which the remote config turns on: the showcase from pro_screen, offered to an unpaid user. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProTabTest {
    private val app = AppRule()
    /**
     * Sits between AppRule and the Compose rule in the chain, so the value is published before the
     * app reads its config.
     */
    private val proOn = PublishedConfig(mapOf("a_f_pro_active_without_subscription" to true))
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Given a lambda instead of the server, so the NewsServer is looked up only when SignIn uses
     * it.
     */
    private val signIn = SignIn(compose) { app.news }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(proOn).around(compose)

    @Test
    fun showsTheShowcaseWithTheOfferForAnUnpaidUser() {
        signIn.openTab("RbcMain")

        signIn.waitForText("Подписка на РБК")
        signIn.waitForText("Главное в Pro")
        signIn.waitForText("Как рынок переживет повышение ставки")
        signIn.waitForText("Получить доступ")
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/pro_screen" })

        // The personal Pro feed, from the news server's feed: only the items of the chosen channels,
        // so the newest news item, of no Pro channel, is not one more time on screen.
        val budget = { compose.onAllNodes(hasText("Правительство обсудило бюджет на следующий год"), true).fetchSemanticsNodes().size }
        val budgetBefore = budget()
        signIn.click("Моя лента")
        signIn.waitForText("Центробанк сохранил ключевую ставку")
        signIn.waitForText("Крупная компания объявила о слиянии")
        // The personal feed request names the chosen channels as one comma-separated pro_channel
        // value, in this exact order.
        assertTrue(app.news.requests.any { it.query["pro_channel"] == "pro_investments,pro_banks,pro_management" })
        // An equal count means the personal feed added no copy of that headline.
        assertEquals(budgetBefore, budget())
    }

    @Test
    fun theFeedFilterListsTheServersProCategories() {
        // Online, so the analytics events reach the metrics service.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        signIn.openTab("RbcMain")
        signIn.click("Моя лента")
        compose.onNodeWithContentDescription("FilterMediumStroked").performClick()

        // The server's two categories, each with all its channels chosen.
        signIn.waitForText("Финансы")
        // Each count reads chosen out of total for a category; 2 of 2 and 1 of 1 mean every
        // channel starts chosen.
        signIn.waitForText("Выбрано 2 из 2")
        signIn.waitForText("Бизнес")
        signIn.waitForText("Выбрано 1 из 1")

        // Unsubscribing from all of a category's channels is reported as such.
        compose.onAllNodesWithContentDescription("ChevronDownMedium")[0].performClick()
        signIn.click("Отписаться от всех")
        signIn.waitForText("Выбрано 0 из 2")
        // Idles the main looper on each poll so posted work keeps running until the event reaches
        // PushStore; gives up after 30 seconds.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            PushStore.metricsEvents.any { it["name"]?.jsonPrimitive?.content == "sectionProPersonalFeedConfigureChannelAllUnsubscribed" }
        }
    }

    @Test
    fun theInterestsShowTheSavedCategoriesWhenTheServerFails() {
        // The Interests tab is on in the remote config.
        FirebaseRemoteConfig.serverValues["a_f_pro_screen_interests_tab_active"] = true
        GlobalContext.get().get<RemoteConfigService>().update()
        signIn.openTab("RbcMain")
        signIn.click("Моя лента")
        compose.onNodeWithContentDescription("FilterMediumStroked").performClick()
        // Opening the filter and waiting for its counts loads the categories while the server
        // still answers, so they are saved before the failure.
        signIn.waitForText("Выбрано 2 из 2")
        // Leaves the filter through the activity's back dispatcher on the UI thread, the path a
        // back press takes.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

        // From here on, every request to the NewsServer fails.
        app.news.failing = true
        val loads = { app.news.requests.count { it.path == "/rbcnews/api/v3/pro_categories" } }
        val before = loads()
        signIn.click("Интересы")
        // Waits for a new pro_categories request after switching to the interests tab, so the
        // failed load has happened before the page is checked.
        compose.waitUntil(20_000) { loads() > before }
        Thread.sleep(500)
        // The categories the filter saved stay on the page instead of the error.
        signIn.waitForText("Финансы")
    }
}
