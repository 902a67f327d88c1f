/*
 * Forwards events, user properties and exceptions to Firebase. Events go to Firebase Analytics
 * with their parameters packed into a Bundle, each user property is set as a string, and
 * exceptions are recorded through Crashlytics. The Analytics instance is taken once per tool, and
 * its session timeout is set in the constructor, before this tool logs anything.
 */
package ru.valvario.news.starter.metrics.tools

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.Serializable

import ru.valvario.news.starter.metrics.user.IUserProperties

/**
 * Firebase инструмент аналитики
 * */
class FirebaseAnalyticsTool(
    application: Application,
    firebaseSessionTime: Long
): IRbcAnalyticsTool {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    init {
        // The timeout is passed through unchanged, and setSessionTimeoutDuration reads it as
        // milliseconds.
        firebaseAnalytics.setSessionTimeoutDuration(firebaseSessionTime)
    }

    /**
     * @see IRbcAnalyticsTool.reportEvent
     * */
    override fun reportEvent(event: String, params: Map<String, Serializable>) {
        firebaseAnalytics.logEvent(
            event,
            params.toBundle()
        )
    }

    /**
     * @see IRbcAnalyticsTool.reportUserProperties
     * */
    override fun reportUserProperties(user: IUserProperties) = user.userPropertiesMap.forEach {
        // Every value is flattened with toString, so an Int 5 arrives as the string "5".
        firebaseAnalytics.setUserProperty(it.key, it.value.toString())
    }

    /**
     * @see IRbcAnalyticsTool.reportException
     * */
    override fun reportException(exception: Throwable) = FirebaseCrashlytics
            .getInstance()
            .recordException(exception)

    /**
     * Метод конвертации данных
     * */
    private fun Map<String, Serializable>.toBundle(): Bundle {
        // Each entry goes in through putSerializable, so the Bundle keeps the original objects
        // rather than typed primitives; an empty map yields an empty Bundle.
        val bundle = Bundle()
        for ((key, value) in this)
            bundle.putSerializable(key, value)
        return bundle
    }
}
