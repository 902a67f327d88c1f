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
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import stubs.PushStore

/** The events of the start are reported through RbcAnalytics, queued in Room and posted to the metrics service. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MetricsReportingTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    @Test
    fun theStartsEventsArePostedToTheMetricsService() {
        // The device is online.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        waitFor { compose.onAllNodes(hasText("Подпишитесь на уведомления"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Напомнить позже").performClick()

        // The app's start, the main news and the closed prompt arrive in a batch.
        waitFor { PushStore.metricsEvents.any { it["name"]?.jsonPrimitive?.content == "pushPromotingCloseButtonClicked" } }
        val names = PushStore.metricsEvents.map { it["name"]?.jsonPrimitive?.content }
        assertTrue(names.toString(), names.containsAll(listOf("start", "newsMainOpened", "pushPromotingPresented")))
    }
}
