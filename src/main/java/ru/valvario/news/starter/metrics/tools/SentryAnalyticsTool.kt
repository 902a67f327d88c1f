/*
 * Sends analytics data to Sentry. The SDK is initialized in the constructor with the DSN, an
 * environment name and a before-send hook. After that, events are captured as INFO messages tagged
 * type=event and exceptions as ERROR events tagged type=error, while user properties replace the
 * current Sentry user. The INFO level is what the hook checks to strip breadcrumbs from plain
 * events.
 */
package ru.valvario.news.starter.metrics.tools

import android.app.Application

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import io.sentry.protocol.User

import java.io.Serializable

import ru.valvario.news.starter.metrics.user.IUserProperties

/**
 * Sentry инструмент аналитики
 * */
class SentryAnalyticsTool(
    application: Application,
    dsn: String,
    isProduction: Boolean
): IRbcAnalyticsTool {

    init {
        SentryAndroid.init(application) {
            it.dsn = dsn
            // isProduction only chooses between the environment names production and test; the DSN
            // is used as given.
            it.environment = if (isProduction) ENV_PRODUCTION else ENV_TEST
            // У информационных событий breadcrumbs не отправляются
            it.setBeforeSend { event, _ ->
                if (event.level === SentryLevel.INFO) {
                    event.breadcrumbs = null
                }
                event
            }
        }
    }

    /**
     * @see IRbcAnalyticsTool.reportEvent
     * */
    override fun reportEvent(event: String, params: Map<String, Serializable>)  {
        val sentryEvent = SentryEvent()
            .apply {
                level = SentryLevel.INFO
                message = Message().apply {
                    // The event name becomes the message text, and its parameters are attached as
                    // extras.
                    this.message = event
                }
                extras = params
                setTag(TAG_TYPE, TYPE_EVENT)
            }
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * @see IRbcAnalyticsTool.reportUserProperties
     * */
    override fun reportUserProperties(user: IUserProperties) {
        val sentryUser = User()
        // The id is the string form of appId, and every property value is stringified as well, so
        // Sentry receives only strings in the user data.
        sentryUser.id = user.appId.toString()
        sentryUser.data = user.userPropertiesMap.mapValues { it.value.toString() }
        Sentry.setUser(sentryUser)
    }

    /**
     * @see IRbcAnalyticsTool.reportException
     * */
    override fun reportException(exception: Throwable) {
        val event = SentryEvent(exception)
            .apply {
                level = SentryLevel.ERROR
                // The fingerprint is "error" plus the top stack frame's file and method, for
                // example ["error", "Parser.kt:parse"], so exceptions thrown from the same method
                // group together; an exception with an empty stack trace gets just ["error"].
                val groupingData = mutableListOf(TYPE_ERROR)
                exception.stackTrace.firstOrNull()?.let {
                    groupingData += "${it.fileName}:${it.methodName}"
                }
                fingerprints = groupingData
                setTag(TAG_TYPE, TYPE_ERROR)
            }
        Sentry.captureEvent(event)
    }

    companion object {
        private const val TYPE_EVENT = "event"
        private const val TYPE_ERROR = "error"
        private const val TAG_TYPE = "type"
        private const val ENV_PRODUCTION = "production"
        private const val ENV_TEST = "test"
    }
}
