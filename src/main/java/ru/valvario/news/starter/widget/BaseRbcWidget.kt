/*
 * Common provider base that sends update broadcasts to updateData and ties an alarm for each
 * widget class to the widget lifecycle.
 */
package ru.valvario.news.starter.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

abstract class BaseRbcWidget : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first keeps the standard dispatch to onEnabled and onDisabled.
        super.onReceive(context, intent)
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_RESTORED,
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            "ru.valvario.news.action.ALARM_APPWIDGET_UPDATE" -> {
                updateData(context)
            }
        }
    }

    protected abstract fun updateData(context: Context)

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The alarm is keyed by the concrete subclass, so each widget type gets its own alarm. It
        // starts when the first instance is placed and stops when the last is removed.
        startAlarmManagerForWidget(this::class.java, context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        stopAlarmManagerForWidget(this::class.java, context)
    }
}
