/*
 * Runs the whole app from MainActivity and checks the events the corporate metrics send: the
 * events of the start, the placement data of a reported event, and the offline queue. Sent events
 * are read back from PushStore.metricsEvents as JSON objects with a name and data.
 */
package ru.valvario.metrics

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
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
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.main.api.MainActivity
import ru.valvario.metrics.domain.RbcCorporateMetricsImpl
import ru.valvario.news.starter.AppRule
import stubs.PushStore

/** The events of the start are reported through RbcAnalytics, queued in Room and posted to the metrics service. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MetricsReportingTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The app rule is the outer one, so it is in place before the compose rule launches
     * MainActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Each poll first runs the main looper's pending work, so posted tasks progress between
     * checks. After 30 seconds, waitUntil fails the test.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability through Robolectric's shadow. The third
        // test skips this call and runs offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    @Test
    fun theStartsEventsArePostedToTheMetricsService() {
        // The device is online.
        online()
        // The push prompt appears over the main screen, and dismissing it produces the close event
        // that the test waits for below.
        waitFor { compose.onAllNodes(hasText("Подпишитесь на уведомления"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Напомнить позже").performClick()

        // The app's start, the main news and the closed prompt arrive in a batch.
        waitFor { PushStore.metricsEvents.any { it["name"]?.jsonPrimitive?.content == "pushPromotingCloseButtonClicked" } }
        // This list is read once the close event is there, so the earlier events of the same start
        // are expected by then as well. The names themselves are the failure message.
        val names = PushStore.metricsEvents.map { it["name"]?.jsonPrimitive?.content }
        assertTrue(names.toString(), names.containsAll(listOf("start", "newsMainOpened", "pushPromotingPresented")))
    }

    @Test
    fun aTickerNewsViewIsPlacedInTheBlockItWasSeenIn() {
        online()
        // A news item seen in a ticker's feed, as the ticker's news list reports it.
        GlobalContext.get().get<RbcAnalytics>().report {
            tickerFeedNewsItemViewed("ticker-news-1", "Новость тикера", ScreenId.Ticker, ScreenBlockId.Feed, 2, null)
        }

        // A lambda, so that each poll searches the events again.
        val viewed = { PushStore.metricsEvents.firstOrNull { it["name"]?.jsonPrimitive?.content == "tickerFeedNewsitemViewed" } }
        waitFor { viewed() != null }
        val placement = viewed()!!["data"]!!.jsonObject["placement"]!!.jsonObject
        // The ticker screen, the feed block and position 2 from the report call come back as
        // strings under data.placement.
        assertEquals(listOf("Ticker", "Feed", "2"), listOf("screen", "block", "position").map { placement[it]?.jsonPrimitive?.content })
    }

    @Test
    fun eventsQueuedOfflineOutliveTheNextStartOfTheMetrics() {
        // Offline, the start's events stay queued.
        val metrics = GlobalContext.get().get<RbcCorporateMetricsImpl>()
        // Reads the current count from the repository's flow, blocking the test thread.
        val queued = { runBlocking { metrics.repository.eventsNumber.first() } }
        waitFor { queued() > 0 }

        // The metrics start again over the same queue; only events older than their lifetime go.
        with(GlobalContext.get()) { RbcCorporateMetricsImpl(get(), get(), get(), get(), get()) }
        // Gives the new instance real time for its start-up work before the count is checked
        // again. The queued events are recent, so none should be old enough to go.
        Thread.sleep(2_000)
        assertTrue(queued() > 0)
    }
}
