/*
 * Refreshes quotes-only widgets. updateData requests itemSize quotes in a coroutine on the IO
 * dispatcher and pushes the same list to every instance of the concrete subclass. goAsync holds
 * the broadcast open until finish is called.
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

abstract class BaseRbcQuotesWidget : BaseRbcWidget() {
    protected abstract fun dataRepository(): WidgetsDataRepository

    protected abstract fun itemSize(): Int

    protected abstract fun requestCode(): Int

    /**
     * The scope uses this SupervisorJob, so a failed child coroutine does not cancel it.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun updateData(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, this::class.java))
        val pendingResult = goAsync()
        coroutineScope.launch {
            val quotes: List<KeyIndicatorsModelWrapper> =
                dataRepository().getQuotes(itemSize())
            appWidgetIds.forEach { appWidgetId ->
                updateAppWidget(context, appWidgetManager, appWidgetId, quotes)
            }
            pendingResult.finish()
        }
    }

    protected open fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        quotes: List<KeyIndicatorsModelWrapper>
    ) {
        // There is no length check here, unlike the news widgets: the count passed is quotes.size.
        // So 2 quotes with itemSize 4 still render with a count of 2, and an empty list passes 0.
        appWidgetManager.updateAppWidget(
            appWidgetId,
            getListQuotesRemoteViews(context, quotes, quotes.size, requestCode())
        )
    }
}
