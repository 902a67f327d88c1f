/*
 * Keeps the current metrics session id, stored as JSON in SharedPreferences, and decides which
 * events need sending. The constructor loads the stored session or creates one. Each
 * getSessionWithUpdate call then either replaces an expired session or moves its timestamp forward
 * and saves it. CTR view events are deduplicated in memory until invalidateCtrViewEvents clears
 * them. The public methods are synchronized on the instance, so the session and the dedup map
 * share one lock.
 */
package ru.valvario.metrics.manager

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.valvario.metrics.model.CtrData
import ru.valvario.metrics.model.RbcEvent
import ru.valvario.metrics.model.SessionInfo
import ru.valvario.metrics.utils.getCurrentUtcTimeMillis

internal class MetricsSessionManager(
    private val gson: Gson,
    private val sp: SharedPreferences,
    private val appMetricsSessionTime: Long,
    private val onError: (Throwable) -> Unit
) {
    private lateinit var sessionInfo: SessionInfo
    private val sessionInfoKey = "SESSION_INFO"

    private val ctrViewedEvents = HashMap<Int, CtrData>()

    /**
     * Holds one pending session id without suspending the emitter; a newer id replaces an unread
     * one, and later subscribers get nothing replayed.
     */
    private val sessionUpdatedFl = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Synchronized
    fun getSessionWithUpdate(onSessionStart: () -> Unit): String {
        val currentTimestamp = getCurrentUtcTimeMillis()
        // The elapsed milliseconds are divided down to whole seconds, so appMetricsSessionTime is
        // in seconds: with 1800, a gap of 1 800 999 ms gives 1800 and keeps the session, while 1
        // 801 000 ms gives 1801 and starts a new one.
        if ((currentTimestamp - sessionInfo.timestamp) / 1000 > appMetricsSessionTime) {
            sessionInfo = createSessionInfo()
            sessionUpdatedFl.tryEmit(sessionInfo.sessionId)
            onSessionStart()
        } else {
            sessionInfo.timestamp = currentTimestamp
            saveSessionInfo()
        }
        return sessionInfo.sessionId
    }

    @Synchronized
    fun isSendingNeeded(event: RbcEvent): Boolean {
        return when (event.data) {
            is CtrData -> {
                // Clicks are always sent; only views are deduplicated, keyed by the sum of the
                // name and placement hash codes.
                if (event.data.click) return true
                val eventRef = event.name.hashCode() + event.data.placement.hashCode()
                if (ctrViewedEvents.containsKey(eventRef)) {
                    false
                } else {
                    ctrViewedEvents[eventRef] = event.data
                    true
                }
            }
            else -> {
                true
            }
        }
    }

    private val sessionEventsInvalidatedFl = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Synchronized
    fun invalidateCtrViewEvents() {
        ctrViewedEvents.clear()
        sessionEventsInvalidatedFl.tryEmit(Unit)
    }

    private fun saveSessionInfo() {
        try {
            sp.edit().putString(sessionInfoKey, gson.toJson(sessionInfo)).apply()
        } catch (e: Exception) {
            onError(e)
        }
    }

    private fun setSessionInfo() {
        try {
            // A stored JSON string is parsed and used as is; if nothing is stored or parsing
            // throws, a fresh session is created, and the error is reported only when something
            // threw.
            sp.getString(sessionInfoKey, null)?.let {
                sessionInfo = gson.fromJson(it, SessionInfo::class.java)!!
                return
            }
            sessionInfo = createSessionInfo()
        } catch (e: Exception) {
            onError(e)
            sessionInfo = createSessionInfo()
        }
    }

    private fun createSessionInfo(): SessionInfo {
        return SessionInfo(
            sessionId = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis()
        )
    }

    /**
     * Placed after every property initializer, so sessionInfoKey and the flows already exist when
     * the session is loaded.
     */
    init {
        setSessionInfo()
    }
}
