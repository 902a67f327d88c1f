package ru.valvario.metrics.data

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import ru.valvario.core.app.info.DeviceInfo
import ru.valvario.core.network.api.metrics.MetricsApi
import ru.valvario.metrics.api.model.event.Event
import ru.valvario.metrics.data.database.dao.EventsQueueDao
import ru.valvario.metrics.data.database.entity.RbcEventEntity
import ru.valvario.metrics.domain.model.EventStatus
import ru.valvario.metrics.domain.model.EventsBatch
import ru.valvario.metrics.domain.model.MetricsResponse
import ru.valvario.metrics.utils.metricsJson
import ru.valvario.metrics.utils.RbcMetricsConfigProvider
import kotlin.time.Duration.Companion.seconds

/**
 * Keeps analytics events in a local queue table and sends them in batches; every public suspend
 * method runs on Dispatchers.IO and wraps failures in a Result instead of throwing.
 */
internal class EventRepository(
    private val api: MetricsApi,
    private val storage: MetricsStorage,
    private val eventQueueDao: EventsQueueDao,
    private val config: RbcMetricsConfigProvider
) {
    /**
     * 10 seconds becomes 10000 ms, the pause after each failed send attempt.
     */
    private val delayBetweenRetryMillis: Long = 10.seconds.inWholeMilliseconds

    val eventsNumber: Flow<Int>
        get() = eventQueueDao.getEventsNumber()

    /**
     * Status is stored as the enum ordinal, so reordering EventStatus constants would change what
     * stored rows mean; rows marked SendingInProgress are not returned here.
     */
    fun getWaitingEvents(limit: Int): Flow<List<RbcEventEntity>> =
        eventQueueDao.getEventsWithStatus(
            limit = limit,
            status = EventStatus.Created.ordinal
        )

    fun getWaitingEventIds(limit: Int): Flow<List<Int>> =
        eventQueueDao.getEventIdsWithStatus(
            limit = limit,
            status = EventStatus.Created.ordinal
        )

    /**
     * Reads the batch that saveBatch stored, so a send that was interrupted can be found again;
     * removeBatch sets it to null.
     */
    suspend fun getEventsBatch() = withContext(Dispatchers.IO) {
        runCatching {
            storage.eventsBatch
        }
    }

    suspend fun addEventToQueue(event: Event): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val entity = event.toEntity()
            eventQueueDao.insert(entity)
            // Makes the block's value Unit whatever insert returns, so the result type is
            // Result<Unit>.
            Unit
        }
    }

    suspend fun deleteEvents(ids: List<Int>): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { eventQueueDao.deleteEvents(ids) }
    }

    suspend fun deleteOutdatedEvents(minPossibleTimestamp: Long): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { eventQueueDao.deleteOutdatedEvents(minPossibleTimestamp) }
    }

    suspend fun deleteFirstRows(numberOfRows: Int): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { eventQueueDao.deleteFirstRows(numberOfRows) }
    }

    suspend fun sendEvents(
        batch: EventsBatch,
        deviceInfo: DeviceInfo,
        onBatchSendRetryError: (Throwable) -> Unit
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Errors outside the retry loop's try, such as DAO failures or a stored event that is not
        // valid JSON, end the whole call with a failed Result.
        runCatching {
            val events = eventQueueDao.getEventsById(batch.eventIds)
            // If none of the batch ids are still in the table, for example because they were
            // already deleted, the call succeeds without sending anything.
            if (events.isEmpty()) return@runCatching
            // Marking the rows as in progress keeps getWaitingEvents from putting them into
            // another batch while this one is being sent.
            eventQueueDao.update(
                events.map { it.copy(status = EventStatus.SendingInProgress.ordinal) }
            )

            val requestBody = buildJsonObject {
                putJsonObject("header") {
                    put("deviceManufacturer", deviceInfo.deviceManufacture)
                    put("deviceModel", deviceInfo.deviceModel)
                    put("deviceType", deviceInfo.deviceType)
                    put("osName", deviceInfo.osName)
                    put("osVersion", deviceInfo.osVersion.toString())
                    put("timezoneGMTOffset", deviceInfo.timezoneGmtOffset)
                }
                putJsonArray("events") {
                    events.forEach {
                        // Each stored JSON string is parsed back into an element, so it goes into
                        // the array as an object rather than as an escaped string.
                        add(metricsJson.parseToJsonElement(it.event))
                    }
                }
            }

            // The counter lives on the batch itself, so the saved batch and the request both carry
            // the current attempt number; starting at 0 with a maximum of 3 allows up to four
            // attempts.
            while (batch.retryCounter <= config().maxSendingAttemptsNumber) {
                try {
                    saveBatch(batch)
                    val response = sendEvents(batch, requestBody)
                    if (response.status.isSuccess()) {
                        val body = response.body<MetricsResponse>()
                        // A successful status whose body lists errors falls through and is
                        // retried.
                        if (body.errors.orEmpty().isEmpty()) {
                            eventQueueDao.deleteEvents(batch.eventIds)
                            removeBatch()
                            return@runCatching
                        }
                    } else if (response.status.value == 400) {
                        eventQueueDao.deleteEvents(batch.eventIds)
                        removeBatch()
                        return@runCatching
                    }
                } catch (throwable: Exception) {
                    // Called once for each attempt that throws; the loop then keeps going.
                    onBatchSendRetryError(throwable)
                }
                // If every attempt fails, the rows are returned to the Created status and the
                // saved batch is removed, so the events can be picked up into a new batch.
                batch.retryCounter++
                delay(delayBetweenRetryMillis)
            }
            eventQueueDao.update(
                events.map { it.copy(status = EventStatus.Created.ordinal) }
            )
            removeBatch()
        }
    }

    /**
     * Storage failures are swallowed here so that a failed save or clear never stops the send.
     */
    private fun saveBatch(batch: EventsBatch) = runCatching {
        storage.eventsBatch = batch
    }

    private fun removeBatch() = runCatching {
        storage.eventsBatch = null
    }

    /**
     * Takes the timestamp from the event, so the stored column can be compared against a cutoff by
     * deleteOutdatedEvents.
     */
    private fun Event.toEntity(): RbcEventEntity {
        return RbcEventEntity(
            event = metricsJson.encodeToString(this),
            status = EventStatus.Created.ordinal,
            timestamp = this.timestampMillis
        )
    }

    /**
     * Config is read again on each attempt; the arguments are positional and must match the order
     * of postEvents' parameters, and the user agent has the form appName/appVersion.
     */
    private suspend fun sendEvents(batch: EventsBatch, body: JsonObject) = config().run {
        api.postEvents(
            metricsUrl,
            batch.uuid,
            appPackageName,
            "android",
            appVersion,
            versionCode,
            appId,
            "$userAgentAppName/$appVersion",
            isAuthorized.toString(),
            batch.retryCounter,
            ratToken.orEmpty(),
            appSessionId.orEmpty(),
            userUuid.orEmpty(),
            availableServices.orEmpty(),
            body
        )
    }
}
