package ru.valvario.news.starter.rbc_metrica.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.rbc_metrica.EventStatus
import ru.valvario.news.starter.rbc_metrica.EventsBatch
import ru.valvario.news.starter.rbc_metrica.database.dao.EventsQueueDao
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity
import ru.valvario.news.starter.rbc_metrica.model.DeviceInfo
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent
import ru.valvario.news.starter.rbc_metrica.network.RbcMetricsInterface

/**
 * Репозиторий для публикации событий в базу и отправки событий в сеть, получения их списка (с лимитом на
 * количество выдаваемых записей) и удаления просроченных событий.
 */
class EventRepository @Inject constructor(
    private val api: RbcMetricsInterface,
    internal val eventQueueDao: EventsQueueDao,
    @Named("RbcCorporateMetricsGson")
    internal val gson: Gson,
    @Named("RbcMetricsPrefs") private val sp: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    ) : IEventRepository {

    override fun getEventsNumber(): Flow<Int> = eventQueueDao.getEventsNumber()

    /**
     * Only events still in the CREATED state are returned, so events marked as sending are not
     * picked up twice.
     */
    override fun getWaitingEvents(limit: Int): Flow<List<RbcEventEntity>> =
        eventQueueDao.getEventsWithStatus(limit, EventStatus.CREATED.ordinal)

    override fun getWaitingEventIds(limit: Int): Flow<List<Int>> =
        eventQueueDao.getEventIdsWithStatus(limit, EventStatus.CREATED.ordinal)

    override suspend fun getEventsBatch(): Result<EventsBatch?> {
        return withContext(Dispatchers.IO) {
            try {
                // A missing key gives Result.success(null), meaning no batch is in flight; only a
                // parse failure gives a failure result.
                sp.getString(SENDING_EVENTS_BATCH_KEY, null)?.let {
                    gson.fromJson(it, EventsBatch::class.java)
                }.let { Result.success(it) }
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun addEventToQueue(event: RbcEvent): Result<Unit> {
        return withContext(Dispatchers.IO, EventRepositoryAddEventToQueueClosure2(event, this))
    }

    override suspend fun deleteEvents(ids: List<Int>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                eventQueueDao.deleteEvents(ids)
                Result.success(Unit)
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
                Result.failure(e)
            }
        }

    override suspend fun deleteOutdatedEvents(timestamp: Long): Result<Unit> =
        withContext(Dispatchers.IO, EventRepositoryDeleteOutdatedEventsClosure2())

    /**
     * Which rows count as first is decided by the DAO query.
     */
    override suspend fun deleteFirstRows(numberOfRows: Int): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                eventQueueDao.deleteFirstRows(numberOfRows)
                Result.success(Unit)
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun sendEvents(batch: EventsBatch, deviceInfo: DeviceInfo): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // события из переданного экземпляра EventsBatch
                val events = eventQueueDao.getEventsById(batch.eventIds)
                // на время отправки всех событий из batch помечаем их статусом "отправка в процессе"
                eventQueueDao.update(events.map { it.copy(status = EventStatus.SENDING_IN_PROGRESS.ordinal) })
                // The body is built once from the events read above and reused for every retry, so
                // events added later never join this batch.
                val body = buildJsonObject {
                    putJsonObject("header", EventRepositorySendEventsJsonObjectClosure2x1x1(deviceInfo))
                    putJsonArray("events", EventRepositorySendEventsJsonObjectClosure2x1x2(events))
                }

                // The loop ends only on success, on a 400 response or once retryCounter exceeds
                // the configured maximum; a batch whose retryCounter is already above it sends
                // nothing and is requeued below like a batch whose attempts all failed.
                while (batch.retryCounter <= remoteConfig.rbcMetricsMaxSendingAttemptsNumber) {
                    try {
                        // The batch is written before each attempt so that the current
                        // retryCounter survives process death and getEventsBatch can resume with
                        // the same uuid.
                        saveBatch(batch)
                        val response = if (!ReaderApp.rbcMetricsTestConsoleEnabled) {
                            api.sendEvents(
                                batch.uuid,
                                batch.retryCounter,
                                body.toString()
                                    .toRequestBody("application/json".toMediaType())
                            )
                        } else {
                            api.sendEventsToTestConsole(
                                batch.uuid,
                                batch.retryCounter,
                                body.toString()
                                    .toRequestBody("application/json".toMediaType())
                            )
                        }

                        // A missing response body counts as no errors, so the events are deleted.
                        if (response.isSuccessful) {
                            val errors = response.body()?.errors ?: listOf()
                            // если сервер прислал ответ без ошибок, удаляем отправленные события и выходим из цикла
                            if (errors.isEmpty()) {
                                eventQueueDao.deleteEvents(batch.eventIds)
                                removeBatch()
                                return@withContext Result.success(Unit)
                            } else {
                                // A successful response that still lists errors is treated like a
                                // failed attempt and retried with the same body.
                                batch.retryCounter++
                            }
                        } else {
                            // при ответе 400 удаляем события и не пытаемся отправить их снова
                            if (response.code() == 400) {
                                // A 400 response drops the events for good, since resending the
                                // same body cannot succeed.
                                eventQueueDao.deleteEvents(batch.eventIds)
                                removeBatch()
                                return@withContext Result.success(Unit)
                            } else {
                                // при других кодах ошибки повторяем попытку
                                batch.retryCounter++
                            }
                        }

                    } catch (e: Exception) {
                        RbcMetrics.reportException(e)
                        batch.retryCounter++
                    }
                    // The 10-second pause also runs after the last failed attempt, so with a
                    // maximum of 3 and no success the call takes about 40 seconds before
                    // returning.
                    delay(10000)
                }

                // Every attempt failed: the rows are returned to CREATED and the saved batch is
                // removed, so the events can be picked up into a new batch.
                eventQueueDao.update(events.map { it.copy(status = EventStatus.CREATED.ordinal) })
                removeBatch()
                Result.success(Unit)
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
                Result.failure(e)
            }
        }
    }

    /**
     * Сохраняет отправляемый batch в настройках
     */
    private fun saveBatch(batch: EventsBatch) {
        // apply() writes asynchronously, so a crash right after it may leave the previous batch
        // state on disk.
        sp.edit().putString(SENDING_EVENTS_BATCH_KEY, gson.toJson(batch)).apply()
    }

    /**
     * Удаляет сохранённый batch из настроек
     */
    private fun removeBatch() {
        sp.edit().remove(SENDING_EVENTS_BATCH_KEY).apply()
    }


    private companion object {
        const val SENDING_EVENTS_BATCH_KEY = "SENDING_EVENTS_BATCH"
    }

}
