/*
 * Keeps analytics events in a local database queue and sends them in batches to a metrics
 * endpoint. Each event is stored as Gson JSON with status Created. Callers read waiting events or
 * ids, then pass an EventsBatch to sendEvents, which marks those rows SendingInProgress, posts
 * them under a device header and retries after a fixed pause. The in-flight batch is written to
 * SharedPreferences before each attempt and removed when the batch finishes, and getEventsBatch
 * reads it back while it is stored. Public suspend calls run on Dispatchers.IO and return caught
 * exceptions as Result.failure.
 */
package ru.valvario.metrics.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import ru.valvario.metrics.database.dao.EventsQueueDao
import ru.valvario.metrics.database.entity.RbcEventEntity
import ru.valvario.metrics.model.DeviceInfo
import ru.valvario.metrics.model.EventStatus.Created
import ru.valvario.metrics.model.EventStatus.SendingInProgress
import ru.valvario.metrics.model.EventsBatch
import ru.valvario.metrics.model.RbcEvent
import ru.valvario.metrics.model.RbcMetricsConfig
import ru.valvario.metrics.domain.model.MetricsResponse
import ru.valvario.metrics.network.RbcMetricsApi

/**
 * config is a function rather than a value, so it is called again on each use. A changed attempt
 * limit or URL therefore applies from the next loop check or send.
 */
internal class EventRepository(
    private val api: RbcMetricsApi,
    private val eventQueueDao: EventsQueueDao,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val config: () -> RbcMetricsConfig,
) {

    /**
     * The pause follows every failed attempt, including the last one before the events are reset.
     */
    private val delayBetweenRetryMillis = 10_000L

    /**
     * There is a single key, so only one batch is stored at a time and each save overwrites the
     * previous one.
     */
    private val sendingEventsBatchKey = "SENDING_EVENTS_BATCH"

    val eventsNumber: Flow<Int>
        get() = eventQueueDao.getEventsNumber()

    /**
     * Status is stored as the enum ordinal, so reordering EventStatus would change the meaning of
     * rows already in the database.
     */
    fun getWaitingEvents(limit: Int): Flow<List<RbcEventEntity>> =
        eventQueueDao.getEventsWithStatus(limit, Created.ordinal)

    fun getWaitingEventIds(limit: Int): Flow<List<Int>> =
        eventQueueDao.getEventIdsWithStatus(limit, Created.ordinal)

    /**
     * Returns success(null) when nothing is stored. Stored text that Gson cannot parse throws, and
     * the exception becomes a failure.
     */
    suspend fun getEventsBatch(): Result<EventsBatch?> = withContext(Dispatchers.IO) {
        try {
            Result.success(
                sharedPreferences.getString(sendingEventsBatchKey, null)
                    ?.let { gson.fromJson(it, EventsBatch::class.java) }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun addEventToQueue(event: RbcEvent): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val eventEntity = event.toEntity()
            eventQueueDao.insert(eventEntity)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteEvents(ids: List<Int>): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            eventQueueDao.deleteEvents(ids)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteOutdatedEvents(minPossibleTimestamp: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                eventQueueDao.deleteOutdatedEvents(minPossibleTimestamp)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun deleteFirstRows(numberOfRows: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                eventQueueDao.deleteFirstRows(numberOfRows)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun sendEvents(
        batch: EventsBatch,
        deviceInfo: DeviceInfo,
        onBatchSendRetryError: (Throwable) -> Unit
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Ids whose rows were deleted in the meantime are simply missing from the result. If
            // none remain, there is nothing to send.
            val events: List<RbcEventEntity> = eventQueueDao.getEventsById(batch.eventIds)

            if (events.isEmpty()) return@withContext Result.success(Unit)

            val sendingEvents = events.map {
                it.copy(status = SendingInProgress.ordinal)
            }

            // Queries that filter on Created no longer return these rows, so they cannot be picked
            // into another batch while this one is in flight.
            eventQueueDao.update(sendingEvents)

            val json = buildJsonObject {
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
                        // Each stored string is parsed back into a JsonElement so the array holds
                        // objects, not quoted strings. The body is built once and reused on every
                        // retry.
                        add(Json.parseToJsonElement(it.event))
                    }
                }
            }

            // Повторяем отправку, пока счётчик попыток не превысит лимит из конфига
            while (batch.retryCounter <= config().maxSendingAttemptsNumber) {
                // If retryCounter starts at 0 and maxSendingAttemptsNumber is 3, the loop sends
                // with counters 0, 1, 2 and 3, four sends in all. A batch restored with counter 3
                // gets one more send.
                try {
                    // Saving before the request records the current counter, so a batch read back
                    // later carries the attempt number reached.
                    saveBatch(batch)

                    val response = sendEvents(batch, json.toString().toRequestBody("application/json".toMediaType()))

                    if (response.isSuccessful) {
                        // A null body counts as no errors and leads to deletion. A 2xx response
                        // that lists errors counts as a failed attempt.
                        val errors: List<Any> = response.body()?.errors ?: emptyList()

                        if (errors.isEmpty()) {
                            eventQueueDao.deleteEvents(batch.eventIds)

                            removeBatch()

                            return@withContext Result.success(Unit)
                        }
                        batch.retryCounter++
                    } else {

                        // Ответ 400: события удаляются без повторных попыток
                        if (response.code() == 400) {
                            eventQueueDao.deleteEvents(batch.eventIds)

                            removeBatch()

                            return@withContext Result.success(Unit)
                        }
                        // Any other unsuccessful code, for example 500, is retried.
                        batch.retryCounter++
                    }
                } catch (e: Exception) {
                    // Network and DAO exceptions are reported once per attempt and count as an
                    // attempt. They do not end the loop.
                    onBatchSendRetryError(e)
                    batch.retryCounter++
                }
                delay(delayBetweenRetryMillis)
            }
            // When attempts run out the events are returned to Created and the saved batch is
            // removed, so they can be picked up into a new batch.
            eventQueueDao.update(events.map { it.copy(status = Created.ordinal) })
            removeBatch()
            Result.success(Unit)
        } catch (e: Exception) {
            // Exceptions raised outside the retry loop end here without the callback, for example
            // from the first DAO calls or from a stored event that is not valid JSON.
            Result.failure(e)
        }
    }

    private fun saveBatch(batch: EventsBatch) {
        val batchAsString = gson.toJson(batch)
        // apply changes the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit().putString(sendingEventsBatchKey, batchAsString).apply()
    }

    private fun removeBatch() {
        sharedPreferences.edit().remove(sendingEventsBatchKey).apply()
    }

    /**
     * The row's creation time is the event's own timestampMillis, not the time it was inserted.
     */
    private fun RbcEvent.toEntity(): RbcEventEntity =
        RbcEventEntity(
            event = gson.toJson(this),
            status = Created.ordinal,
            createdAtTimestamp = this.timestampMillis
        )

    /**
     * batch.uuid stays the same across retries while retryCounter changes, so the server can tell
     * repeated sends of one batch apart. Optional config values that are null are sent as empty
     * strings.
     */
    private suspend fun sendEvents(batch: EventsBatch, body: RequestBody): Response<MetricsResponse> {
        val config = this.config()
        return api.sendEvents(
            url = config.metricsUrl,
            requestId = batch.uuid,
            applicationId = config.appPackageName,
            appVersion = config.appVersion,
            versionCode = config.versionCode,
            appId = config.appId,
            userAgent = "${config.userAgentAppName}/${config.appVersion}",
            isLogin = config.isAuthorized.toString(),
            retryCounter = batch.retryCounter,
            appRat = config.ratToken.orEmpty(),
            appSessionId = config.appSessionId.orEmpty(),
            appUserUuid = config.userUuid.orEmpty(),
            appSubscriptionState = config.availableServices.orEmpty(),
            json = body
        )
    }
}
