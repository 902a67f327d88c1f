/*
 * Drives the widget's lifecycle by sending its broadcasts straight to the provider and the package
 * receiver, and follows the unique periodic work in WorkManager. It also checks that saved rates
 * survive a failing server. The app rule is the only rule here, since no compose screen is used.
 * Each broadcast is followed by idling the main looper, so the receiver has run before the checks.
 */
package ru.valvario.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.core.database.tickers.indicator.KeyIndicator
import ru.valvario.news.starter.AppRule
import ru.valvario.widget.data.IndicatorRepository
import ru.valvario.widget.domain.receiver.ExchangeRatesWidget
import ru.valvario.widget.domain.receiver.PackageChangeReceiver
import ru.valvario.widget.domain.updates.IndicatorUpdater
import ru.valvario.widget.domain.updates.ScheduleTaskUtils

/** The widget's rules: its periodic work follows it on and off the home screen and an app update; a failing server leaves the saved rates. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetRulesTest {
    @get:Rule
    val app = AppRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val provider = ComponentName(context, ExchangeRatesWidget::class.java)

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The periodic work is looked up by its unique name, waiting on the returned future, so its
     * states show whether it is scheduled.
     */
    private fun works() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UPDATE_RATES_WIDGET_WORK").get()

    private fun workStates() = works().map { it.state }

    /**
     * Ids of the work that is waiting to run; a new id shows that the work was replaced rather
     * than kept.
     */
    private fun enqueuedWork() = works().filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id }

    @After
    fun stopUpdates() {
        val updater = GlobalContext.get().get<IndicatorUpdater>()
        IndicatorUpdater::class.java.getDeclaredField("scheduleTaskUtils").apply { isAccessible = true }
            .let { it.get(updater) as ScheduleTaskUtils? }?.stopTimer()
    }

    @Test
    fun periodicWorkRunsWhileTheWidgetIsOnTheHomeScreen() {
        broadcast(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        // Enabling, which the platform sends when the first widget is placed, has to leave exactly
        // one enqueued work.
        idleUntil { workStates() == listOf(WorkInfo.State.ENQUEUED) }
        // An app update schedules the work anew while the widget is on the home screen.
        val before = enqueuedWork()
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setComponent(ComponentName(context, PackageChangeReceiver::class.java)))
        // The package receiver has to enqueue one work with a new id, and only one.
        idleUntil { enqueuedWork().size == 1 && enqueuedWork() != before }

        broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        // Disabling, which the platform sends when the last widget leaves, must leave no enqueued
        // work.
        idleUntil { enqueuedWork().isEmpty() }
    }

    @Test
    fun failingServerLeavesTheSavedRates() {
        // The server fails before anything loads, so the widget can only draw what the database
        // holds.
        app.news.failing = true
        runBlocking {
            // One saved rate, USD at 90.1, which the widget shows as 90.10.
            GlobalContext.get().get<IndicatorRepository>().saveToDatabase(listOf(KeyIndicator(
                tag = "CB_USD", diffHigh = null, timestamp = 1765700000, bid = null, high = null, ask = null, dt = null,
                diffLow = null, chgPercent = null, chgAbs = null, value = 90.1, low = null, closed = true, order = 0, show = true,
            )))
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.bindAppWidgetId(1, provider)
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE)

        idleUntil { widgets.getViewFor(1)?.findViewById<TextView>(R.id.usd_value)?.text?.toString() == "90.10" }
        // The widget did ask the server, so the saved rate shows because the request failed, not
        // because none was sent.
        assertEquals(true, app.news.requests.any { it.path == "/rbcnews/api/v3/indicators/key_indicators" })
    }
}
