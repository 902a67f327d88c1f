/*
 * Queues one event by mapping it to an entity with the repository's gson, inserting it through
 * eventQueueDao and returning the outcome as a Result.
 */
package ru.valvario.news.starter.rbc_metrica.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity
import ru.valvario.news.starter.rbc_metrica.mappers.toEntity
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent

internal class EventRepositoryAddEventToQueueClosure2(
    private val event: RbcEvent,
    private val repository: EventRepository
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return try {
            val eventEntity: RbcEventEntity = event.toEntity(repository.gson)
            repository.eventQueueDao.insert(eventEntity)
            Result.success(Unit)
        } catch (e: Exception) {
            // Mapping or insert errors are reported here, then returned as a failure instead of
            // thrown, so callers must check the Result.
            RbcMetrics.reportException(e)
            Result.failure(e)
        }
    }
}
