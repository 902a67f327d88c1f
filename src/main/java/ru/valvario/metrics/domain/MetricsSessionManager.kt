/*
 * Tracks the current metrics session and suppresses repeated CTR view events. Session info is
 * loaded from storage at construction, or created fresh, then refreshed by getSessionWithUpdate
 * until the idle gap exceeds the configured session time. Synchronized methods guard the shared
 * session and the viewed-key map; session changes and invalidations are announced through
 * non-suspending shared flows.
 */
package ru.valvario.metrics.domain

import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.Event
import ru.valvario.metrics.data.MetricsStorage
import ru.valvario.metrics.domain.model.SessionInfo
import ru.valvario.metrics.utils.RbcMetricsConfigProvider

internal class MetricsSessionManager(
    private val storage: MetricsStorage,
    private val configProvider: RbcMetricsConfigProvider,
) {

    private val ctrViewedEvents = HashMap<Int, CtrEvent.Data>()
    private var sessionInfo: SessionInfo

    /**
     * With no replay and a single drop-oldest slot, tryEmit never fails; an unconsumed emission is
     * replaced by the next one.
     */
    private val sessionUpdatedFl = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val sessionEventsInvalidatedFl: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        sessionInfo = getSessionInfo()
    }

    @Synchronized
    fun getSessionWithUpdate(onSessionStart: () -> Unit): String {
        val nowTimestamp = Clock.System.now().toEpochMilliseconds()
        // Elapsed time since the last activity, in seconds
        val sessionTime = (nowTimestamp - sessionInfo.timestamp) / 1000

        // Example: last activity 600 s ago with a limit of 1800 continues the session; with 300 it
        // starts a new one. Integer division truncates, so 1999 ms counts as 1 s.
        return if (sessionTime > configProvider().appMetricsSessionTime) {
            sessionInfo = createSessionInfo()
            sessionUpdatedFl.tryEmit(sessionInfo.sessionId)
            onSessionStart()
            sessionInfo.sessionId
        } else {
            // Each call inside the window pushes the timeout forward.
            sessionInfo.timestamp = nowTimestamp
            saveSessionInfo(sessionInfo)
            sessionInfo.sessionId
        }
    }

    @Synchronized
    fun isSendingNeeded(event: Event): Boolean {
        val data = event.data
        if (data is CtrEvent) {
            // Clicks always pass; only views are deduplicated per name and placement.
            if (!data.data.click) {
                val uniqueEventKey = event.name.hashCode() + data.data.placement.hashCode()
                if (ctrViewedEvents.containsKey(uniqueEventKey)) {
                    return false
                } else {
                    ctrViewedEvents[uniqueEventKey] = data.data
                }
            }
        }
        return true
    }

    @Synchronized
    fun invalidateCtrViewEvents() {
        ctrViewedEvents.clear()
        sessionEventsInvalidatedFl.tryEmit(Unit)
    }

    private fun saveSessionInfo(sessionInfo: SessionInfo) {
        // Write failures are swallowed, leaving the in-memory session in use.
        runCatching { storage.sessionInfo = sessionInfo }
    }

    private fun getSessionInfo(): SessionInfo {
        // A failed read or null value falls back to a new session.
        return runCatching { storage.sessionInfo }.getOrNull() ?: createSessionInfo()
    }

    private fun createSessionInfo() = SessionInfo(Uuid.random().toString(), Clock.System.now().toEpochMilliseconds())
}
