/*
 * Sends events to Firebase Analytics and exceptions to Crashlytics. The FirebaseAnalytics instance
 * is fetched once at construction, and the session timeout is applied there, so later calls reuse
 * that configured instance.
 */
package ru.valvario.analytics.tool

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.valvario.analytics.AnalyticsProperties
import ru.valvario.metrics.api.model.event.Event

internal class FirebaseAnalyticsTool(applicationContext: Context, sessionTimeout: Long) : AnalyticsTool {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    init {
        firebaseAnalytics.setSessionTimeoutDuration(sessionTimeout)
    }

    override fun report(key: String, params: Map<String, Any?>?, data: Event.Data?) {
        // Event.Data is ignored here, and a null params map gives a null Bundle, so the event is
        // logged without parameters.
        firebaseAnalytics.logEvent(key, params?.toBundle())
    }

    override fun reportUserProperties(properties: AnalyticsProperties) {
        // Each value is passed through toString, so numbers and booleans reach Firebase as text.
        properties.availableForExternalAnalytics.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key.normalizedKey, value.toString())
        }
    }

    override fun reportException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private fun Map<String, Any?>.toBundle(): Bundle {
        // Spreads the map's entries as pairs into bundleOf, which chooses the Bundle put method
        // from each value's runtime type.
        return bundleOf(*toList().toTypedArray())
    }
}
