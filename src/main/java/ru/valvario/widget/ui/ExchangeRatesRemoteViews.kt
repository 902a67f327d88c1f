/*
 * Builds the exchange-rate widget's RemoteViews from the indicators currently held by
 * IndicatorUpdater and pushes them to one widget instance. update inflates the layout, fills in
 * the click intents and texts, and then hands the views to AppWidgetManager. The USD and EUR rows
 * open the app through deeplink intents carrying their ticker ids.
 */
package ru.valvario.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import java.text.DecimalFormat
import ru.valvario.core.database.tickers.indicator.KeyIndicator
import ru.valvario.widget.R
import ru.valvario.widget.domain.btcUsd
import ru.valvario.widget.domain.eurRub
import ru.valvario.widget.domain.eurRubId
import ru.valvario.widget.domain.formattedTime
import ru.valvario.widget.domain.usdRub
import ru.valvario.widget.domain.usdRubId
import ru.valvario.widget.domain.updates.IndicatorUpdater
import ru.valvario.widget.navigation.WidgetDeeplinkManager

class ExchangeRatesRemoteViews(private val indicatorUpdater: IndicatorUpdater) {

    fun update(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_layout)
        updateValues(views, context)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun updateValues(views: RemoteViews, context: Context) {
        views.setOnClickPendingIntent(
            R.id.usd_layout,
            pendingIntentForStartActivity(
                context,
                KeyIndicator.usdRubId
            )
        )
        views.setOnClickPendingIntent(
            R.id.eur_layout,
            pendingIntentForStartActivity(
                context,
                KeyIndicator.eurRubId
            )
        )

        // When indicators is null, no text is set and the layout keeps its default texts. Tags
        // other than the three handled below are skipped.
        indicatorUpdater.indicators?.forEach {
            val date = it.formattedTime
            // A missing value is shown as zero. For example, null gives "0.00", and 92.456 gives
            // "92.46".
            val doubleValue = it.value ?: 0.0
            val value = DecimalFormat("0.00").format(doubleValue)
            when (it.tag) {
                KeyIndicator.usdRub -> {
                    views.setTextViewText(R.id.usd_value, value)
                    views.setTextViewText(R.id.usd_date, date)
                }
                KeyIndicator.eurRub -> {
                    views.setTextViewText(R.id.eur_value, value)
                    views.setTextViewText(R.id.eur_date, date)
                }
                KeyIndicator.btcUsd -> {
                    // The BTC value goes into the brent fields as a truncated whole number, so
                    // 64321.9 is shown as "64321".
                    views.setTextViewText(
                        R.id.brent_value,
                        doubleValue.toInt().toString()
                    )
                    views.setTextViewText(R.id.brent_date, date)
                }
            }

        }
    }

    /**
     * The ticker id serves as the request code, which gives each row its own PendingIntent.
     * FLAG_UPDATE_CURRENT refreshes a matching existing one instead of creating a new one.
     */
    private fun pendingIntentForStartActivity(context: Context, tickerId: Int): PendingIntent =
        PendingIntent.getActivity(
            context, tickerId,
            WidgetDeeplinkManager.createIntent(context = context, tickerId = tickerId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
