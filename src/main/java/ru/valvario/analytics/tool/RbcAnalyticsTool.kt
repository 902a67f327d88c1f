/*
 * Contract for a single analytics destination, typed by a Distributable marker. Only canReport
 * must be implemented; event, user-property and exception reporting default to doing nothing.
 */
package ru.valvario.analytics.tool

import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.analytics.api.model.distribution.Distributable

interface RbcAnalyticsTool<T : Distributable> {
    fun canReport(distributable: Distributable): Boolean

    fun reportEvent(
        eventAction: EventAction
    ) = Unit

    fun reportUserProperties(
        properties: AnalyticsProperties
    ) = Unit

    fun reportException(exception: Throwable) = Unit
}
