/*
 * Places the exchange-rates widget through Robolectric's app widget manager, sends the update
 * broadcast that a launcher would send, and checks both the rates the widget draws and the ticker
 * its tap opens. Widget work runs in the background and posts to the main looper, so the test
 * spins that looper until the views show the expected text. After each test, the updater's timer
 * is stopped through reflection.
 */
package ru.valvario.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.widget.domain.receiver.ExchangeRatesWidget
import ru.valvario.widget.domain.updates.IndicatorUpdater
import ru.valvario.widget.domain.updates.ScheduleTaskUtils

/** The exchange-rates widget: placed, it shows the server's key indicators; a tap opens the ticker in the app. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExchangeRatesWidgetTest {
    private val app = AppRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the main looper, its clock going on, until [done] holds (background work posts its results there). */
    private fun idleUntil(done: () -> Boolean) {
        // Polls about every 70 ms, made of 50 ms of looper time plus a 20 ms real sleep that lets
        // background threads run, for at most 20 real seconds. On timeout, the message lists the
        // paths requested so far.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + app.news.requests.map { it.path } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @After
    fun stopUpdates() {
        // The updater's timer runs as long as the process; the test's process ends here.
        val updater = GlobalContext.get().get<IndicatorUpdater>()
        // The field is read by reflection, and a null value means there is no timer, so the stop
        // is skipped.
        IndicatorUpdater::class.java.getDeclaredField("scheduleTaskUtils").apply { isAccessible = true }
            .let { it.get(updater) as ScheduleTaskUtils? }?.stopTimer()
    }

    @Test
    fun widgetShowsTheServersRatesAndItsTapOpensTheTicker() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Placed on the home screen, the widget gets its first update as the launcher sends it.
        val id = 1
        val provider = ComponentName(context, ExchangeRatesWidget::class.java)
        widgets.bindAppWidgetId(id, provider)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )

        // Reads a text view from the widget's current remote views, or null while the widget has
        // none.
        fun text(viewId: Int) = widgets.getViewFor(id)?.findViewById<TextView>(viewId)?.text?.toString()
        idleUntil { text(R.id.usd_value) == "92.45" }
        assertEquals("99.87", text(R.id.eur_value))
        assertEquals("101250", text(R.id.brent_value))
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/indicators/key_indicators" })

        widgets.getViewFor(id)!!.findViewById<android.view.View>(R.id.usd_layout)!!.performClick()
        // The tap's pending intent starts an activity, which Robolectric records. Its data names
        // the ticker of the tapped row.
        val intent: Intent = shadowOf(context).nextStartedActivity
        assertEquals("rbc-ticker-widget://72413", intent.dataString)
        // The recorded intent is launched as the main activity, and the empty rule then searches
        // its compose content for the ticker's price.
        ActivityScenario.launch<MainActivity>(intent)
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText("92.4500 ₽", substring = true), true).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/ticker/72413" })
    }
}
