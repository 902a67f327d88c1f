/*
 * Refreshes widgets that show quotes and news together. When BaseRbcWidget asks for an update,
 * updateData runs one coroutine on the main dispatcher. It fetches both lists in one repository
 * call and replaces each news bitmap with a copy built at imageSize. It then pushes one
 * RemoteViews to every instance of the concrete subclass. goAsync keeps the broadcast alive until
 * that work ends.
 */
package ru.valvario.news.starter.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper

abstract class BaseQuotesAndNewsRbcWidget : BaseRbcWidget() {

    protected abstract fun dataRepository(): WidgetsDataRepository

    protected abstract fun quotesSize(): Int

    protected abstract fun newsSize(): Int

    protected abstract fun quotesRequestCode(): Int

    protected abstract fun newsRequestCode(): Int

    /**
     * Default size of 50 by 50 for each news image; subclasses override it to match their layout.
     */
    protected open fun imageSize(context: Context): Pair<Int, Int> {
        return Pair(50, 50)
    }

    /**
     * SupervisorJob keeps one failed update from cancelling the whole scope, so later broadcasts
     * can still launch.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun updateData(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, this::class.java))
        // goAsync lets the work outlive onReceive, and the finish call at the end releases the
        // broadcast.
        val pendingResult = goAsync()
        coroutineScope.launch {
            val data: Pair<List<KeyIndicatorsModelWrapper>, List<NewsWidgetModel>> =
                dataRepository().getQuotesAndNews(quotesSize(), newsSize())
            val (quotes, news) = data
            news.forEach {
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

            // Widgets update only when both lists are full. For example, with quotesSize 3 and
            // newsSize 4, getting 2 quotes skips every widget and leaves its old content.
            if (quotes.size >= quotesSize() && news.size >= newsSize()) {
                appWidgetIds.forEach { appWidgetId ->
                    updateAppWidget(context, appWidgetManager, appWidgetId, quotes, news)
                }
            }
            pendingResult.finish()
        }
    }

    protected open fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        quotes: List<KeyIndicatorsModelWrapper>,
        news: List<NewsWidgetModel>
    ) {
        appWidgetManager.updateAppWidget(
            appWidgetId,
            getQuotesAndNewsRemoteViews(
                context, quotes, news, quotesSize(), newsSize(), quotesRequestCode(),
                newsRequestCode()
            )
        )
    }
}
