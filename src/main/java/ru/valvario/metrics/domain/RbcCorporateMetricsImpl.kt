/*
 * Queues analytics events in a repository and sends them in batches. Construction launches three
 * coroutines on one scope: the first prunes expired events and trims the store whenever its count
 * changes; the second sends any pending batch, then watches the waiting ids; the third retries on
 * a timer. addEvent builds each event on the same scope and queues it only when the session
 * manager allows. The waitingEventIds and isSendingInProgress fields are shared by these
 * coroutines and decide whether a send may start.
 */
package ru.valvario.metrics.domain

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import ru.valvario.core.app.info.DeviceInfo
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.metrics.api.MetricsReportListener
import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.metrics.api.model.RbcMetricsConfig
import ru.valvario.metrics.api.model.event.Event
import ru.valvario.metrics.data.EventRepository
import ru.valvario.metrics.domain.model.EventsBatch
import ru.valvario.metrics.utils.RbcMetricsConfigProvider

internal class RbcCorporateMetricsImpl(
    private val context: Context,
    private val connectivityManager: NetworkConnectivityService,
    internal val repository: EventRepository,
    internal val sessionManager: MetricsSessionManager,
    private val metricsConfigProvider: RbcMetricsConfigProvider,
) : RbcCorporateMetrics {

    override var listener: MetricsReportListener? = null

    // Lifetime of stored events, in seconds
    private var maxEventLifetime: Long = metricsConfigProvider.config.maxEventLifetime

    val config: RbcMetricsConfig
        get() = metricsConfigProvider.config

    override fun updateConfig(block: (RbcMetricsConfig) -> RbcMetricsConfig) {
        // The block gets the current config and its result replaces it; config is re-read on each
        // access, so later loop iterations see the change.
        metricsConfigProvider.config = block(config)
    }

    private val coroutineScope: CoroutineScope = lifetimeScope(Dispatchers.Default)

    private val deviceInfo: DeviceInfo by lazy { DeviceInfo(context) }

    internal val isSendingInProgress = AtomicBoolean(false)

    internal var waitingEventIds: List<Int> = listOf()

    /**
     * Starts from the stored config value, and every assignment writes the new value back through
     * updateConfig.
     */
    override var isTestConsoleEnabled: Boolean by Delegates.observable(config.isTestConsoleEnabled) { _, _, newValue ->
        updateConfig { it.copy(isTestConsoleEnabled = newValue) }
    }

    internal fun isOnline() = connectivityManager.isOnline()

    init {

        coroutineScope.launch {
            @OptIn(ExperimentalTime::class)
            repository.deleteOutdatedEvents(Clock.System.now().toEpochMilliseconds() - maxEventLifetime * 1000)
                .onFailure { listener?.onError(it) }

            repository.eventsNumber.collect {
                if (it > config.metricsHardLimit) {
                    // Example: 1050 stored events with a hard limit of 1000 deletes the first 50
                    // rows.
                    val excess = it - config.metricsHardLimit.toInt()
                    repository.deleteFirstRows(excess).onFailure { e -> listener?.onError(e) }
                }
            }
        }

        coroutineScope.launch {

            // A null batch means nothing is pending, so no send happens.
            repository.getEventsBatch().onFailure {
                listener?.onError(it)
            }.onSuccess {
                if (it != null) {
                    sendEvents(it)
                }
            }

            repository.getWaitingEventIds(config.metricsSendingBlockSize.toInt()).catch {
            }.collect {
                // A send starts here only when the list goes from empty to non-empty; later
                // changes to a non-empty list are left to the timer loop.
                val blockExists = waitingEventIds.isNotEmpty()
                waitingEventIds = it
                if (!blockExists && waitingEventIds.isNotEmpty() && isOnline() && !isSendingInProgress.get()) {
                    sendEvents(EventsBatch(eventIds = waitingEventIds))
                }
            }
        }

        coroutineScope.launch {
            // The first check waits a full interval, and the interval is read again on every pass.
            delay(config.metricsTimerInterval)
            while (true) {
                if (waitingEventIds.isNotEmpty() && isOnline() && !isSendingInProgress.get()) {
                    sendEvents(EventsBatch(eventIds = waitingEventIds))
                }
                delay(config.metricsTimerInterval)
            }
        }
    }

    override fun addEvent(name: String, data: Event.Data?, customData: Map<String, Any?>?) {
        coroutineScope.launch {
            val event = Event(
                name,
                sessionManager.getSessionWithUpdate {
                    // Passed to the session manager as the callback that reports onSessionStart to
                    // the listener.
                    listener?.onSessionStart()
                },
                data,
                customData?.mapValues { it.value.toJsonElement() } ?: emptyMap()
            )

            // Events the session manager rejects are dropped without being stored.
            if (sessionManager.isSendingNeeded(event)) {
                addEventToQueue(event)
            }
        }
    }

    internal suspend fun sendEvents(batch: EventsBatch) {
        // The flag is cleared after the repository call returns, so the timer and waiting-id paths
        // skip sending while it is set.
        isSendingInProgress.set(true)
        repository.sendEvents(batch, deviceInfo) { listener?.onError(it) }.onFailure {
            listener?.onError(it)
        }
        isSendingInProgress.set(false)
    }

    internal suspend fun addEventToQueue(event: Event) {
        // Throws IllegalArgumentException inside the launched coroutine when the event has an
        // empty sessionActivityId.
        require(event.sessionActivityId.isNotEmpty()) { "sessionActivityId can not be empty" }
        repository.addEventToQueue(event).onFailure { listener?.onError(it) }
    }

    /**
     * Only null, numbers, strings and booleans convert; any other value, such as a list, makes
     * error throw IllegalStateException.
     */
    internal fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is Number -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        else -> error("Unsupported value: $this, type of ${this::class}")
    }

}
