/*
 * Renders one quote into a small home-screen widget. updateAppWidget takes the first quote from
 * the list it receives and builds RemoteViews for it. The layout is chosen by the indicator's tag,
 * then filled by the base class's cash or exchange setup helper. A tap anywhere on the container
 * opens that quote. The repository is injected through Koin and handed to the base class through
 * dataRepository().
 */
package ru.valvario.news.starter.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper

class QuotesSmallWidget : BaseRbcQuotesWidget(), KoinComponent {

    private val dataRepository by inject<WidgetsDataRepository>()

    override fun dataRepository() = dataRepository

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        quotes: List<KeyIndicatorsModelWrapper>
    ) {
        // With an empty list nothing is pushed, so the widget keeps whatever views it showed
        // before.
        quotes.firstOrNull()?.let { indicator ->
            appWidgetManager.updateAppWidget(
                appWidgetId,
                getSmallRemoteView(context, indicator)
            )
        }
    }

    private fun getSmallRemoteView(
        context: Context,
        indicator: KeyIndicatorsModelWrapper
    ): RemoteViews {
        // Cash indicators get their own layout, and every other tag uses the exchange layout.
        val remoteView = if (IndicatorsUtils.isCash(indicator.tag)) {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_small_cash
            ).apply { setupCashRemoteViews(this, indicator) }
        } else {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_small_exchange
            ).apply { setupExchangeRemoteViews(context, this, indicator, true) }
        }

        // Both the cash and exchange layouts are expected to contain R.id.container, because the
        // click intent is attached to that view alone.
        remoteView.setOnClickPendingIntent(
            R.id.container,
            getPendingIntentForQuote(context, indicator.tag, requestCode())
        )

        return remoteView
    }

    override fun itemSize(): Int = 3

    override fun requestCode(): Int = 1000


}
