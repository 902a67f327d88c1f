/*
 * Forwards events and user properties to AppMetrica through the static YandexMetrica API, which
 * the constructor activates with the API key and session timeout. Exceptions are accepted but
 * ignored. User properties are converted into typed profile attributes, and values of unsupported
 * types are dropped.
 */
package ru.valvario.news.starter.metrics.tools

import android.app.Application

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import com.yandex.metrica.profile.UserProfileUpdate

import java.io.Serializable

import ru.valvario.news.starter.metrics.user.IUserProperties

/**
 * Yandex инструмент аналитики
 * */
class YandexAnalyticsTool(
    application: Application,
    apiKey: String,
    sessionTime: Long
): IRbcAnalyticsTool {

    init {
        // The Long session timeout is converted with toInt before it reaches the config builder.
        YandexMetrica.activate(
            application.applicationContext,
            YandexMetricaConfig
                .newConfigBuilder(apiKey)
                .withSessionTimeout(sessionTime.toInt())
                .build())
        // Activity auto-tracking is enabled right after activation, so it uses the configuration
        // built above.
        YandexMetrica.enableActivityAutoTracking(application)
    }

    /**
     * @see IRbcAnalyticsTool.reportEvent
     * */
    override fun reportEvent(event: String, params: Map<String, Serializable>) {
        YandexMetrica.reportEvent(event, params)
    }

    /**
     * @see IRbcAnalyticsTool.reportUserProperties
     * */
    override fun reportUserProperties(user: IUserProperties) {
        // All properties go into one profile that is sent once after the builder is filled; an
        // empty map still reports an empty profile.
        UserProfile.newBuilder().apply {
            user.userPropertiesMap.forEach {
                setProperty(it.key, it.value)
            }
        }.build().also(YandexMetrica::reportUserProfile)
    }

    /**
     * @see IRbcAnalyticsTool.reportException
     * */
    override fun reportException(exception: Throwable) {}

    private fun UserProfile.Builder.setProperty(key: String, value: Serializable) {
        // Numbers of any type become doubles, so an Int 3 is sent as 3.0, while strings and
        // booleans keep their type; any other Serializable yields null and is skipped.
        val update: UserProfileUpdate<*>? = when (value) {
            is Number -> Attribute.customNumber(key).withValue(value.toDouble())
            is String -> Attribute.customString(key).withValue(value)
            is Boolean -> Attribute.customBoolean(key).withValue(value)
            else -> null
        }

        // This apply is the builder's apply(UserProfileUpdate), not Kotlin's scope function,
        // because an explicit argument is passed.
        update?.also { apply(it) }
    }
}
