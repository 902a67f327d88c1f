/*
 * Forwards events and user properties to the corporate metrics client. Events pass through with
 * their Event.Data payload, which the Firebase and Yandex tools ignore. User properties are folded
 * into the client's config through updateConfig, and each call replaces the authorization flag,
 * the service list and four RbcOnly fields.
 */
package ru.valvario.analytics.tool

import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.analytics.api.model.AnalyticsProperty.Common
import ru.valvario.analytics.api.model.AnalyticsProperty.RbcOnly
import ru.valvario.analytics.api.model.AnalyticsProperty.Service
import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.metrics.api.model.event.Event

internal class RbcMetricsAnalyticsTool(
    private val metrics: RbcCorporateMetrics,
) : AnalyticsTool {
    override fun report(key: String, params: Map<String, Any?>?, data: Event.Data?) {
        metrics.addEvent(key, data, params)
    }

    override fun reportUserProperties(properties: AnalyticsProperties) {
        metrics.updateConfig { config ->
            val authState = properties[Common.AuthState] == "true"
            // Keeps Service keys whose value is "true" and joins their names with commas. For
            // example, if A is "true" and B is "false", the result is "A"; if none match, it is an
            // empty string.
            val services = properties
                .filterKeys { it is Service && properties[it] == "true" }
                .mapKeys { it.key as Service }
                .keys
                .joinToString(",") { it.name }
            // Missing RbcOnly values become null and overwrite whatever the config held before.
            config.copy(
                isAuthorized = authState,
                availableServices = services,
                ratToken = properties[RbcOnly.RatToken],
                ratReceipt = properties[RbcOnly.ReceiptRat],
                appSessionId = properties[RbcOnly.SessionId],
                userUuid = properties[RbcOnly.UserUuid],
            )
        }
    }
}
