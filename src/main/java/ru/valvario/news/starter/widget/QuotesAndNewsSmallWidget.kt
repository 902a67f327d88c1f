/*
 * A compact widget that shows one quote next to one news headline. updateAppWidget takes the first
 * entry of each list and builds a single RemoteViews tree from them. The quote cell is a separate
 * child view whose layout depends on whether IndicatorsUtils.isCash reports the tag as cash. That
 * child is then inserted into the quote container. The news area and the quote area get their own
 * pending intents, using the two request-code overrides.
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

class QuotesAndNewsSmallWidget : BaseQuotesAndNewsRbcWidget(), KoinComponent {
    override fun newsSize() = 1
    override fun quotesSize() = 1
    override fun quotesRequestCode() = 7500
    override fun newsRequestCode() = 7000
    private val dataRepository: WidgetsDataRepository by inject()
    override fun dataRepository() = dataRepository


    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        quotes: List<KeyIndicatorsModelWrapper>,
        news: List<NewsWidgetModel>
    ) {
        val quote = quotes.firstOrNull()
        val newsItem = news.firstOrNull()
        // If either list is empty, nothing is pushed and the previous view stays on screen.
        if (quote != null && newsItem != null) {
            appWidgetManager.updateAppWidget(
                appWidgetId,
                getSmallRemoteView(context, quote, newsItem)
            )
        }
    }

    private fun getSmallRemoteView(
        context: Context,
        quote: KeyIndicatorsModelWrapper,
        newsWidgetModel: NewsWidgetModel
    ): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.layout_widget_quotes_and_news_small
        )
        remoteViews.setTextViewText(R.id.tvName, newsWidgetModel.newsData.title)

        // Clears any children the container already holds, so exactly one quote cell is shown
        // after the add.
        remoteViews.removeAllViews(R.id.containerQuote)
        remoteViews.addView(R.id.containerQuote, getQuotesChildRemoteView(context, quote))

        // The outer container opens the news item with the news request code.
        remoteViews.setOnClickPendingIntent(
            R.id.container,
            getPendingIntentForNews(context, newsWidgetModel.newsData, newsRequestCode())
        )
        // The quote container gets its own pending intent, keyed by the quote tag and the quotes
        // request code, so the two tap targets stay separate.
        remoteViews.setOnClickPendingIntent(
            R.id.containerQuote,
            getPendingIntentForQuote(context, quote.tag, quotesRequestCode())
        )

        return remoteViews
    }

    private fun getQuotesChildRemoteView(
        context: Context,
        model: KeyIndicatorsModelWrapper
    ): RemoteViews {
        val remoteViews: RemoteViews
        // Cash and exchange quotes use different item layouts, each filled by its own base-class
        // setup helper.
        if (IndicatorsUtils.isCash(model.tag)) {
            remoteViews = RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_and_news_item_cash
            )
            setupCashRemoteViews(remoteViews, model)
        } else {
            remoteViews = RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_and_news_item_exchange
            )
            setupExchangeRemoteViews(context, remoteViews, model, false)
        }
        return remoteViews
    }

}
