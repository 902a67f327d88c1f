/*
 * Contract for recording named metric events, optionally with data and custom fields, and for
 * swapping the config.
 */
package ru.valvario.metrics.api

import ru.valvario.metrics.api.model.RbcMetricsConfig
import ru.valvario.metrics.api.model.event.Event

interface RbcCorporateMetrics {
    var listener: MetricsReportListener?
    var isTestConsoleEnabled: Boolean

    fun addEvent(name: String, data: Event.Data? = null, customData: Map<String, Any?>? = null)
    /**
     * The block receives the current config and returns its replacement.
     */
    fun updateConfig(block: (RbcMetricsConfig) -> RbcMetricsConfig)
}
