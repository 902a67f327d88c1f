/*
 * A home-screen news widget that shows one article. It gives the base widget its item count,
 * request code and injected repository. On update it draws only the first news entry into a small
 * layout, using that entry's title, optional image and tap action.
 */
package ru.valvario.news.starter.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valvario.news.starter.R

class NewsSmallWidget : BaseRbcNewsWidget(), KoinComponent {
    override fun itemSize() = 1
    override fun requestCode() = 4000
    private val dataRepository: WidgetsDataRepository by inject()
    override fun dataRepository() = dataRepository

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        news: List<NewsWidgetModel>
    ) {
        // An empty list pushes no view, so the widget keeps whatever it showed before.
        news.firstOrNull()?.let {
            appWidgetManager.updateAppWidget(
                appWidgetId,
                getSmallRemoteView(context, it)
            )
        }
    }

    /**
     * Sizes every instance by the first id returned for this provider, and first() throws if no
     * instance is placed.
     */
    override fun imageSize(context: Context): Pair<Int, Int> {
        AppWidgetManager.getInstance(context).run {
            return getWidgetsSize(
                context,
                this,
                getAppWidgetIds(
                    ComponentName(context, NewsSmallWidget::class.java)
                ).first()
            )
        }
    }

    private fun getSmallRemoteView(
        context: Context,
        news: NewsWidgetModel
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget_news_small)
        remoteViews.setTextViewText(R.id.tvName, news.newsData.title)
        // With a null bitmap the image view keeps the layout's default content.
        news.bitmap?.let {
            remoteViews.setImageViewBitmap(R.id.ivImage, it)
        }
        remoteViews.setOnClickPendingIntent(
            R.id.container,
            getPendingIntentForNews(context, news.newsData, requestCode())
        )
        return remoteViews
    }

}
