/*
 * Displays indicator values from IndicatorUpdater's LiveData in a home-screen app widget and keeps
 * the widget's background refresh work scheduled. onReceive handles the custom RATES_WIDGET_UPDATE
 * action and the system update action the same way: it reads the latest LiveData value and
 * rebuilds RemoteViews for every placed instance through updateAppWidget and updateValues.
 * onEnabled schedules the WIDGET_WORKER unique work and sets ReaderApp.isWidgetOnHomeScreen, and
 * onDisabled cancels that work and clears the flag. SYSTEM_START_WIDGET_UPDATE cancels the work
 * and runs onEnabled again. Other components can get a broadcast PendingIntent that triggers a
 * refresh from buildPendingIntent.
 */
package ru.valvario.news.starter.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.work.WorkManager

import java.text.DecimalFormat

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView
import ru.valvario.news.starter.workers.IndicatorUpdater
import ru.valvario.news.starter.workers.WorkerBuilder
import ru.valvario.news.starter.workers.WorkerType

/**
 * Implementation of App Widget functionality & set onClickListener for widget views
 */
class ExchangeRatesWidget : AppWidgetProvider(), KoinComponent {

    /**
     * Koin's inject is lazy, so these are resolved on first use rather than when the system
     * constructs the provider.
     */
    private val indicatorUpdater by inject<IndicatorUpdater>()
    private val workManager by inject<WorkManager>()
    private val rbcAnalytics by inject<RbcAnalytics>()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // onUpdate only restarts the updater and draws nothing, so the views for the system update
        // action are redrawn in onReceive.
        if (!indicatorUpdater.isRunning) {
            indicatorUpdater.init()
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        // onDisabled clears this flag again when the last instance is removed.
        ReaderApp.isWidgetOnHomeScreen = true
        // Enter relevant functionality for when the first widget is created
        WorkerBuilder.build(workManager, WorkerType.WIDGET_WORKER)
        rbcAnalytics.reportEvent(EventAction.WidgetEnabled)

        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first, so onEnabled, onUpdate and onDisabled have already run before the
        // custom action handling below.
        super.onReceive(context, intent)

        // if updater is not running, reinit it
        if(!indicatorUpdater.isRunning) {
            indicatorUpdater.init()
        }

        if (intent.action == RATES_WIDGET_UPDATE || intent.action == SYSTEM_APPWIDGET_UPDATE) {

            //The first of all, need to warn that broadcast still running
            val pendingResult = goAsync()

            //Getting indicator values from LiveData
            val keyIndicatorsModelWrapperList = indicatorUpdater.indicatorsLiveData.value

            // Update widgets
            val thisWidget = ComponentName(context, ExchangeRatesWidget::class.java)
            // Widget ids are queried here rather than read from the intent, because the custom
            // refresh intent carries none. With no placed widgets the loop does nothing.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            for (appWidgetId in widgetIds) {
                // The LiveData value is null before the first load. Each widget then still gets
                // its click intents, but no text is set.
                updateAppWidget(context, appWidgetManager, appWidgetId, keyIndicatorsModelWrapperList)
            }

            //ensure we do not use excess resources
            pendingResult.finish()
        } else if (intent.action == SYSTEM_START_WIDGET_UPDATE) {
            // The unique work is cancelled first so that onEnabled schedules it anew. onEnabled
            // also sets the flag again and reports WidgetEnabled again.
            workManager.cancelUniqueWork(WorkerType.WIDGET_WORKER.uniqueWorkName)
            onEnabled(context)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Enter relevant functionality for when the last widget is disabled
        ReaderApp.isWidgetOnHomeScreen = false
        // This cancels the same unique work name that onEnabled scheduled.
        workManager.cancelUniqueWork(WorkerType.WIDGET_WORKER.uniqueWorkName)
        rbcAnalytics.reportEvent(EventAction.WidgetDisabled)
    }

    private fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, keyIndicatorsModelWrapperList: KeyIndicatorsModelWrapperList?
    ) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.widget_layout)
        updateValues(views, context, keyIndicatorsModelWrapperList)

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    private fun updateValues(
        views: RemoteViews,
        context: Context,
        keyIndicatorsModelWrapperList: KeyIndicatorsModelWrapperList?
    ) {
        // Feed Views by Click Listeners
        views.setOnClickPendingIntent(
            R.id.usd_layout,
            getPendingActivity(context, REQUEST_CODE_PENDING_USD, getIntentForStartActivity(context, 72413))
        )
        // Separate request codes keep the two activity PendingIntents apart. Intent matching
        // ignores extras, so with equal codes the second one could be treated as the first.
        views.setOnClickPendingIntent(
            R.id.eur_layout,
            getPendingActivity(context, REQUEST_CODE_PENDING_EUR, getIntentForStartActivity(context, 72383))
        )

        //If data is not loaded yet, there is no KeyIndicatorsModelWrapperList
        //In this case we just not change data in widget
        if (keyIndicatorsModelWrapperList == null) {
            return
        }

        //Set data to views
        val decimalFormat = DecimalFormat("0.00")
        // Elements whose tag matches none of the cases below are skipped.
        for (i in 0 until keyIndicatorsModelWrapperList.keyIndicatorsModelWrapperList.size) {
            val element = keyIndicatorsModelWrapperList.keyIndicatorsModelWrapperList[i]
            val date = keyIndicatorsModelWrapperList.keyIndicatorsModelWrapperList[i].indicatorDataModel.closed
            val timestamp = element.indicatorDataModel.timestamp ?: 0
            // When closed is true the date is shown, otherwise the time. A missing timestamp is
            // passed on as 0.
            val textForDate: String = if (date) {
                IndicatorsUtils.convertDate(timestamp)
            } else {
                IndicatorsUtils.convertTime(timestamp)
            }
            // A missing value becomes 0.0 and shows as "0.00". For example, 92.456 shows as
            // "92.46".
            val value = element.indicatorDataModel.value ?: 0.0
            val textForValue: String = decimalFormat.format(value)

            when (element.tag) {
                "BTCUSD" -> {
                    // The BTCUSD value is truncated to a whole number, so 64321.9 shows as
                    // "64321".
                    views.setTextViewText(R.id.brent_value, value.toInt().toString())
                    views.setTextViewText(R.id.brent_date, textForDate)
                }
                "CB_EUR" -> {
                    views.setTextViewText(R.id.eur_value, textForValue)
                    views.setTextViewText(R.id.eur_date, textForDate)
                }
                "CB_USD" -> {
                    views.setTextViewText(R.id.usd_value, textForValue)
                    views.setTextViewText(R.id.usd_date, textForDate)
                }
            }

        }
    }

    private fun getIntentForStartActivity(context: Context, tickerId: Int): Intent {

        // Opens the main activity with a custom action and puts the ticker id in the "QUOTE"
        // extra.
        val intent = Intent(context, BaseMainActivityView::class.java)
        intent.action = "ru.valvario.news.starter.ACTION_QUOTE"
        intent.putExtra("QUOTE", tickerId)

        return intent
    }

    companion object {
        /**
         * This constant is public so that other components can send the refresh broadcast
         * directly.
         */
        const val RATES_WIDGET_UPDATE = "ru.valvario.news.starter.widget.EXCHANGE_RATES_WIDGET_UPDATE"
        private const val SYSTEM_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE"
        /**
         * The value is RATES_WIDGET_UPDATE with "_SYSTEM_START" appended, so onReceive can tell
         * the two actions apart.
         */
        const val SYSTEM_START_WIDGET_UPDATE = "$RATES_WIDGET_UPDATE${"_SYSTEM_START"}"
        private const val REQUEST_CODE_PENDING_USD = 1
        private const val REQUEST_CODE_PENDING_EUR = 2

        /**
         * The returned intent is a broadcast to this provider with the refresh action, which makes
         * onReceive redraw every instance.
         */
        fun buildPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, ExchangeRatesWidget::class.java)
            intent.action = RATES_WIDGET_UPDATE
            return getPendingBroadcast(context, intent)
        }

        const val WIDGET_UPDATE_REQUEST_CODE = 12345
        private fun getPendingBroadcast(context: Context, intent: Intent): PendingIntent {
            val pendingintent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                // from API 31 PendingIntents must specify mutability explicitly
                pendingintent = PendingIntent.getBroadcast(
                    context, WIDGET_UPDATE_REQUEST_CODE, intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                // Because the request code is fixed, every call yields the same PendingIntent.
                // FLAG_UPDATE_CURRENT replaces its extras with those of the new intent.
                pendingintent = PendingIntent.getBroadcast(
                    context, WIDGET_UPDATE_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return pendingintent
        }

    }

}
