package ru.valvario.news.starter.rbc_metrica.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.rbc_metrica.EventsBatch
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity
import ru.valvario.news.starter.rbc_metrica.model.DeviceInfo
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent

/**
 * Репозиторий очереди событий (EventQueue) для Сервис аналитики
 */
interface IEventRepository {
    /**
     * Добавить событие в очередь
     *
     * @param event Событие
     *
     * @return Success или Failure с ошибкой
     */
    suspend fun addEventToQueue(event: RbcEvent): Result<Unit>

    /** Взять события для отправки */
    suspend fun getEventsBatch(): Result<EventsBatch?>

    /** Flow событий, ожидающих отправки, не больше *limit*. */
    fun getWaitingEvents(limit: Int): Flow<List<RbcEventEntity>>

    /** Flow id событий, ожидающих отправки, не больше *limit*. */
    fun getWaitingEventIds(limit: Int): Flow<List<Int>>

    /** Flow количества событий в очереди. */
    fun getEventsNumber(): Flow<Int>

    /** Удаление событий по id */
    suspend fun deleteEvents(ids: List<Int>): Result<Unit>

    /** Отправка событий на сервер аналитики */
    suspend fun sendEvents(batch: EventsBatch, deviceInfo: DeviceInfo): Result<Unit>

    /**
     * Удаление самых *numberOfRows* старых строк таблицы
     */
    suspend fun deleteFirstRows(numberOfRows: Int): Result<Unit>

    /**
     * Удаление устаревших событий
     */
    suspend fun deleteOutdatedEvents(timestamp: Long): Result<Unit>
}
