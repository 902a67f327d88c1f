/*
 * Keeps a home-screen exchange-rates widget up to date. Its lifecycle callbacks start or stop
 * background work through the WorkManager extensions and report analytics. The companion's update
 * sends a broadcast back to this provider. onReceive then redraws every placed widget through
 * ExchangeRatesRemoteViews, or, for the boot action, cancels and re-enqueues the work. The static
 * isWidgetOnHomeScreen flag is shared with PackageChangeReceiver.
 */
package ru.valvario.widget.domain.receiver

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.WorkManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.widget.domain.updates.IndicatorUpdater
import ru.valvario.widget.domain.updates.cancelExchangeWidgetWork
import ru.valvario.widget.domain.updates.enqueueExchangeWidgetWork
import ru.valvario.widget.ui.ExchangeRatesRemoteViews

class ExchangeRatesWidget : AppWidgetProvider(), KoinComponent {

  private val indicatorUpdater: IndicatorUpdater by inject()
  private val workManager: WorkManager by inject()
  private val rbcAnalytics: RbcAnalytics by inject()

  /**
   * Lazy, so the views helper is built on first redraw, using the injected indicatorUpdater.
   */
  private val exchangeRatesRemoteViews: ExchangeRatesRemoteViews by lazy {
    ExchangeRatesRemoteViews(indicatorUpdater)
  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    // Guarded by isRunning so that repeated update callbacks do not initialise the updater again.
    if (!indicatorUpdater.isRunning) {
      indicatorUpdater.init()
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds)
  }

  override fun onEnabled(context: Context) {
    // In-memory only; PackageChangeReceiver reads it to decide whether to re-enqueue work.
    isWidgetOnHomeScreen = true
    workManager.enqueueExchangeWidgetWork()
    rbcAnalytics.report {
      widgetEnabled()
    }
    super.onEnabled(context)
  }

  override fun onReceive(context: Context, intent: Intent) {
    // super dispatches the standard widget actions to onUpdate, onEnabled and onDisabled before
    // the custom handling below runs.
    super.onReceive(context, intent)

    if (!indicatorUpdater.isRunning) {
      indicatorUpdater.init()
    }

    when (intent.action) {
      // Redraws every id registered for this provider, not only the ids carried by the intent.
      RatesWidgetUpdate, AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
        // goAsync and finish bracket the redraw loop.
        val pendingResult: PendingResult = goAsync()
        val thisWidget = ComponentName(context, ExchangeRatesWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
        for (widgetId in allWidgetIds) {
          exchangeRatesRemoteViews.update(context, appWidgetManager, widgetId)
        }
        pendingResult.finish()
      }

      BootReceivedWidgetUpdate -> {
        // Cancels first so that onEnabled enqueues fresh work and sets the flag back to true.
        workManager.cancelExchangeWidgetWork()
        onEnabled(context)
      }
    }
  }

  override fun onDisabled(context: Context) {
    super.onDisabled(context)
    isWidgetOnHomeScreen = false
    workManager.cancelExchangeWidgetWork()
    rbcAnalytics.report {
      widgetDisabled()
    }
  }

  companion object {
    private const val RatesWidgetUpdate = "ru.valvario.widget.EXCHANGE_RATES_WIDGET_UPDATE"
    private const val BootReceivedWidgetUpdate = "ru.valvario.widget.EXCHANGE_RATES_WIDGET_UPDATE_SYSTEM_START"
    var isWidgetOnHomeScreen = false

    /**
     * With no placed widgets it returns without sending anything; otherwise isBoot picks which
     * action the broadcast carries.
     */
    fun update(context: Context, isBoot: Boolean) {
      val appWidgetManager = AppWidgetManager.getInstance(context)
      val appWidgetIds = appWidgetManager.getAppWidgetIds(
        ComponentName(context, ExchangeRatesWidget::class.java)
      )

      if (appWidgetIds.isEmpty()) {
        return
      }

      // From Android 12 a mutability flag must be given explicitly.
      val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE
      } else {
        PendingIntent.FLAG_UPDATE_CURRENT
      }
      val broadcastAction =
        if (isBoot) BootReceivedWidgetUpdate else RatesWidgetUpdate
      PendingIntent.getBroadcast(
        context,
        12345,
        Intent(
          context,
          ExchangeRatesWidget::class.java
        ).setAction(broadcastAction),
        pendingIntentFlag
      ).send()
    }
  }
}
