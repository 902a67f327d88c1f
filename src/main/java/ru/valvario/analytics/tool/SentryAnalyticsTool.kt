/*
 * Sends analytics to Sentry. Constructing the tool initializes the Sentry Android SDK with the
 * configured DSN, an environment derived from the config, and a before-send hook. Event actions
 * are sent as INFO events tagged "event", user properties are set as the Sentry user, and
 * exceptions are sent as ERROR events tagged "error" with custom fingerprints. canReport accepts
 * only SentryMetricsDistributable objects.
 */
package ru.valvario.analytics.tool

import android.content.Context
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import io.sentry.protocol.User
import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.SentryMetricsDistributable
import ru.valvario.analytics.extensions.params

class SentryAnalyticsTool(
    applicationContext: Context,
    config: Config
) : RbcAnalyticsTool<SentryMetricsDistributable> {

    private val typeEvent = "event"
    private val typeError = "error"
    private val tagType = "type"

    private val envTest = "test"
    private val envProduction = "production"

    /**
     * Sentry is set up in the constructor, so it is ready before any report method is called.
     */
    init {
        SentryAndroid.init(applicationContext) { options ->
            options.dsn = config.dsn
            options.environment = if (config.isProduction) {
                envProduction
            } else {
                envTest
            }
            options.setBeforeSend { event, _ ->
                if (event.level == SentryLevel.INFO) {
                    // INFO-level events are sent without breadcrumbs
                    event.breadcrumbs = null
                }
                // Returning the event rather than null keeps it from being dropped.
                event
            }
        }
    }

    override fun canReport(distributable: Distributable): Boolean {
        return distributable is SentryMetricsDistributable
    }

    override fun reportEvent(eventAction: EventAction) {
        val sentryEvent = SentryEvent()
        sentryEvent.level = SentryLevel.INFO
        val sentryMessage = Message()
        sentryMessage.message = eventAction.key
        sentryEvent.message = sentryMessage
        // The action's params become the event's extras, so they show up as extra data beside the
        // message.
        sentryEvent.extras = eventAction.params
        sentryEvent.setTag(tagType, typeEvent)

        Sentry.captureEvent(sentryEvent)
    }

    override fun reportUserProperties(properties: AnalyticsProperties) {
        val sentryUser = User()
        // A missing key leaves the id null.
        sentryUser.id = properties[AnalyticsProperty.Common.AppId]
        // Only properties marked available for external analytics are sent, keyed by normalizedKey
        // with values converted to strings. If two keys normalize to the same string, toMap keeps
        // the last one.
        sentryUser.data = properties.availableForExternalAnalytics
            .map { (k, v) -> k.normalizedKey to v.toString() }
            .toMap()

        Sentry.setUser(sentryUser)
    }

    override fun reportException(exception: Throwable) {
        val sentryEvent = SentryEvent(exception)
        sentryEvent.level = SentryLevel.ERROR

        // A throw from method bar in Foo.kt gives the fingerprints ["error", "Foo.kt:bar"], so
        // Sentry groups errors by their top stack frame. An empty stack trace leaves only
        // ["error"].
        val fingerprints = mutableListOf(typeError)
        val firstElement = exception.stackTrace.firstOrNull()
        val firstElementCompositeFingerprint =
            firstElement?.run { "${this.fileName}:${this.methodName}" }
        if (firstElementCompositeFingerprint != null) {
            fingerprints.add(firstElementCompositeFingerprint)
        }
        sentryEvent.fingerprints = fingerprints
        sentryEvent.setTag(tagType, typeError)

        Sentry.captureEvent(sentryEvent)
    }

    /**
     * When isProduction is true, events go to the "production" environment; otherwise they go to
     * "test".
     */
    data class Config(
        val dsn: String,
        val isProduction: Boolean
    )
}
