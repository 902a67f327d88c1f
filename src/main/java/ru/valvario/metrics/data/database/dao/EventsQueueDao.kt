package ru.valvario.metrics.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.metrics.data.database.entity.RbcEventEntity

@Dao
internal interface EventsQueueDao {

	/**
	 * Добавление ивента в бд
	 */
	@Insert
	suspend fun insert(entity: RbcEventEntity): Long

	/**
	 * Rows are matched by primary key; entities whose id is not in the table are skipped.
	 */
	@Update
	suspend fun update(entity: List<RbcEventEntity>)

	/**
	 * получение ивентов по списку id
	 */
	@Query(
		"""SELECT * 
				FROM EVENTS_QUEUE 
				WHERE id IN (:ids)
				ORDER BY ID ASC"""
	)
	/**
	 * An empty id list yields an empty result.
	 */
	suspend fun getEventsById(ids: List<Int>): List<RbcEventEntity>

	/*
		 * получить список id заданного количества первых записей из бд с заданным статусом
		 */
	@Query(
		"""SELECT ID 
				FROM EVENTS_QUEUE 
				WHERE STATUS = :status 
				ORDER BY ID ASC 
				LIMIT :limit"""
	)
	/**
	 * Emits again whenever events_queue changes, so collectors see new ids without polling.
	 */
	fun getEventIdsWithStatus(limit: Int, status: Int): Flow<List<Int>>

	/**
	 * Получить заданное количество первых записей из бд с заданным статусом
	 */
	@Query(
		"""SELECT * 
            FROM events_queue 
            WHERE STATUS = :status 
            ORDER BY ID ASC 
            LIMIT :limit"""
	)
	fun getEventsWithStatus(limit: Int, status: Int): Flow<List<RbcEventEntity>>

	//region Deletion or truncation
	/**
	 * удаление заданного количества первых записей из бд
	 */
	@Query(
		"""DELETE FROM events_queue 
			WHERE id IN 
			(SELECT Id 
				FROM events_queue
				ORDER BY id
				LIMIT :number)"""
	)
	/**
	 * Removes the oldest rows whatever their status; with number 0 nothing is deleted.
	 */
	suspend fun deleteFirstRows(number: Int)

	/**
	 * Удаляет заданные по id ивенты из БД
	 */
	@Query(
		"""DELETE FROM events_queue
			WHERE id in (:ids)"""
	)
	/**
	 * Ids that are not present are ignored.
	 */
	suspend fun deleteEvents(ids: List<Int>)

	/**
	 * Удаляет ивенты, старше указанного timestamp
	 */
	@Query("DELETE FROM events_queue WHERE timestamp <= :minPossibleTimestamp")
	suspend fun deleteOutdatedEvents(minPossibleTimestamp: Long)
	//endregion

	@Query("SELECT COUNT(*) FROM events_queue")
	fun getEventsNumber(): Flow<Int>

}
