/*
 * Sends events and user profile attributes to AppMetrica. The constructor activates the SDK with
 * the given API key and session timeout and turns on automatic activity tracking. An instance must
 * therefore exist before any report call reaches AppMetrica. Exceptions are not sent to this
 * backend.
 */
package ru.valvario.analytics.tool

import android.app.Application
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import io.appmetrica.analytics.profile.UserProfileUpdate
import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.metrics.api.model.event.Event

internal class YandexAnalyticsTool(
    application: Application,
    apikey: String,
    sessionTimeout: Long,
) : AnalyticsTool {

    init {
        AppMetrica.activate(
            application.applicationContext,
            AppMetricaConfig
                .newConfigBuilder(apikey)
                .withSessionTimeout(sessionTimeout.toInt())
                .build()
        )
        AppMetrica.enableActivityAutoTracking(application)
    }

    override fun report(key: String, params: Map<String, Any?>?, data: Event.Data?) {
        // Event.Data is dropped, and only the key and params map reach AppMetrica.
        AppMetrica.reportEvent(key, params)
    }

    override fun reportUserProperties(properties: AnalyticsProperties) {
        UserProfile
            .newBuilder()
            .apply {
                properties.availableForExternalAnalytics.forEach {
                    setProperty(key = it.key.normalizedKey, value = it.value)
                }
            }
            .build()
            .let(AppMetrica::reportUserProfile)
    }

    override fun reportException(exception: Throwable) {
    }

    private fun UserProfile.Builder.setProperty(key: String, value: Any?) {
        // The value's runtime type picks the attribute kind; for example, 3 becomes a custom
        // number 3.0. Any other type, including null, returns early and adds nothing to the
        // profile.
        val update: UserProfileUpdate<*> = when (value) {
            is Number -> Attribute.customNumber(key).withValue(value.toDouble())
            is String -> Attribute.customString(key).withValue(value)
            is Boolean -> Attribute.customBoolean(key).withValue(value)
            else -> return
        }
        apply(update)
    }
}
