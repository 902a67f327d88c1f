/*
 * Adapts the IRbcAnalyticsTool interface to RbcCorporateMetrics, forwarding both named events with
 * parameters and ready RbcEvent objects to addEvent.
 */
package ru.valvario.news.starter.rbc_metrica

import java.io.Serializable

import ru.valvario.news.starter.metrics.tools.IRbcAnalyticsTool
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent

class RbcMetricsAnaliticsTool : IRbcAnalyticsTool {

    override fun reportEvent(event: String, params: Map<String, Serializable>) {
        // The parameter map is converted with toCustomDataMap before it is passed on.
        RbcCorporateMetrics.addEvent(
            name = event,
            customData = params.toCustomDataMap()
        )
    }

    override fun reportEvent(event: RbcEvent) {
        RbcCorporateMetrics.addEvent(event = event)
    }
}
