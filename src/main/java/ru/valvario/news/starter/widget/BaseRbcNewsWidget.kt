/*
 * Refreshes news-only widgets. updateData fetches itemSize news items in a coroutine on the main
 * dispatcher and rebuilds each item's bitmap at imageSize. It then hands the list to
 * updateAppWidget for every instance of the concrete subclass, and that method renders it only
 * when the list is long enough. goAsync holds the broadcast open until finish is called.
 */
package ru.valvario.news.starter.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.news.starter.R

abstract class BaseRbcNewsWidget : BaseRbcWidget() {

    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    protected abstract fun dataRepository(): WidgetsDataRepository

    protected abstract fun itemSize(): Int

    protected abstract fun requestCode(): Int

    protected open fun imageSize(context: Context): Pair<Int, Int> {
        return Pair(50, 50)
    }

    override fun updateData(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, this::class.java))
        val pendingResult = goAsync()
        coroutineScope.launch {
            val newsList = dataRepository().getNews(itemSize())
            newsList.forEach {
                // Items without a bitmap pass through unchanged; otherwise the new bitmap replaces
                // the old one on the same model object.
                if (it.bitmap != null) {
                    val (width, height) = imageSize(context)
                    it.bitmap = createRoundedRectBitmap(
                        context,
                        it.bitmap!!,
                        width,
                        height,
                        10
                    )
                }
            }
            appWidgetIds.forEach { appWidgetId ->
                updateAppWidget(context, appWidgetManager, appWidgetId, newsList)
            }
            pendingResult.finish()
        }
    }

    protected open fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        news: List<NewsWidgetModel>
    ) {
        val size = itemSize()
        // A short list is dropped. With itemSize 5 and 4 items returned, this widget keeps its
        // previous views.
        if (news.size >= size) {
            val remoteViews = getListNewsRemoteViews(context, news, size, requestCode())
            // The news view is made visible only after getListNewsRemoteViews has built the
            // layout.
            remoteViews.setViewVisibility(R.id.tvRbcNews, View.VISIBLE)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
