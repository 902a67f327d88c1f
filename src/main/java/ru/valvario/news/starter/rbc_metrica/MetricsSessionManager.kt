/*
 * Keeps a metrics session id across app runs by storing SessionInfo as JSON in SharedPreferences.
 * Construction loads the stored session or creates a new one. getSessionWithUpdate either extends
 * the current session's timestamp or, after too long an inactivity, replaces the session, signals
 * sessionUpdateFlow and reports a session start. session only reads the id and never touches the
 * timestamp.
 */
package ru.valvario.news.starter.rbc_metrica

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.rbc_metrica.model.SessionInfo

class MetricsSessionManager @Inject constructor(
    private val gson: Gson,
    @Named("RbcMetricsPrefs") private val sp: SharedPreferences,
    private val remoteConfig: RemoteConfig
) : IMetricsSessionManager {

    /**
     * init assigns this through setSessionInfo, so it is set before any member can read it.
     */
    private lateinit var sessionInfo: SessionInfo
    /**
     * No replay; a one-slot buffer lets tryEmit deliver the signal to active collectors without suspending.
     */
    private val sFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val sessionUpdateFlow: SharedFlow<Unit>
        get() = sFlow.asSharedFlow()
    /**
     * Read once during construction, so later remote-config changes do not affect this instance.
     */
    private var sessionLifetimeInSeconds: Long

    init {
        sessionLifetimeInSeconds = remoteConfig.appMetricaSessionTime
        setSessionInfo()
    }

    override val session: String
        get() = sessionInfo.sessionId

    override fun getSessionWithUpdate(): String {
        val curTS = System.currentTimeMillis()
        // Whole seconds, truncated: 90,500 ms elapsed gives 90. With a lifetime of 1800, an
        // inactivity of 1800 keeps the session and 1801 replaces it.
        val inactive = (curTS - sessionInfo.timestamp) / 1000L

        // A new session starts after the inactivity period, otherwise the current one is extended
        if (inactive > sessionLifetimeInSeconds) {
            sessionInfo = createSessionInfo()
            sFlow.tryEmit(Unit)
            RbcMetrics.reportEvent("sessionStart")
        } else {
            // Sliding window: each call moves the expiry point forward.
            sessionInfo.timestamp = System.currentTimeMillis()
        }
        // Both branches persist the session, so after a restart the same session resumes while it
        // is still within its lifetime.
        saveSessionInfo()
        return sessionInfo.sessionId
    }

    private fun saveSessionInfo() {
        try {
            with(sp.edit()) {
                putString("SESSION_INFO", gson.toJson(sessionInfo))
                // apply writes in the background. Failures during serialization or editing are
                // reported here instead of being thrown.
                apply()
            }
        } catch (e: Exception) {
            RbcMetrics.reportException(e)
        }
    }

    private fun setSessionInfo() {
        sessionInfo = try {
            // A missing key gives a fresh session, and unreadable JSON is reported and replaced as
            // well. Neither new session is stored until getSessionWithUpdate runs.
            val json = sp.getString("SESSION_INFO", null)
            if (json != null) {
                gson.fromJson(json, SessionInfo::class.java)
            } else {
                createSessionInfo()
            }
        } catch (e: Exception) {
            RbcMetrics.reportException(e)
            createSessionInfo()
        }
    }

    /**
     * The new session is stamped with the current time, so it starts with its full lifetime.
     */
    private fun createSessionInfo() = SessionInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
}
