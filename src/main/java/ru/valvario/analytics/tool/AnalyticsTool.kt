/*
 * Contract for one analytics backend: report must be implemented, while exception and
 * user-property reporting do nothing unless a tool overrides them.
 */
package ru.valvario.analytics.tool

import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.metrics.api.model.event.Event

internal interface AnalyticsTool {
    fun report(key: String, params: Map<String, Any?>? = null, data: Event.Data? = null)

    fun reportException(exception: Throwable) = Unit

    fun reportUserProperties(properties: AnalyticsProperties) = Unit
}
