/*
 * Keeps queued metrics events in the events_queue table through Room's connection API. Writes run
 * in a write transaction via performSuspending, and getEventsById is a read-only call. The three
 * Flow queries come from createFlow watching events_queue, so each runs again after any write to
 * that table. Every query that returns rows orders them by ascending id. readEntities turns result
 * rows into entities for both the by-id and the by-status reads.
 */
package ru.valvario.metrics.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ru.valvario.metrics.data.database.entity.RbcEventEntity

/**
 * The Room implementation of EventsQueueDao, in the form Room's processor generates (it was not
 * checked in beside RbcMetricsDatabase_Impl). The SQL is the DAO's own.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class EventsQueueDao_Impl(
  private val __db: RoomDatabase,
) : EventsQueueDao {
  /**
   * Both adapters are built once in init and reuse their SQL on every call.
   */
  private val __insertAdapterOfRbcEventEntity: EntityInsertAdapter<RbcEventEntity>

  private val __updateAdapterOfRbcEventEntity: EntityDeleteOrUpdateAdapter<RbcEventEntity>
  init {
    this.__insertAdapterOfRbcEventEntity = object : EntityInsertAdapter<RbcEventEntity>() {
      // nullif turns an id of 0 into NULL, so an entity not yet stored gets an id chosen by the
      // database; insertAndReturnId returns that row id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `events_queue` (`id`,`event`,`status`,`priority`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RbcEventEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.event)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.priority.toLong())
        statement.bindLong(5, entity.timestamp)
      }
    }
    this.__updateAdapterOfRbcEventEntity = object : EntityDeleteOrUpdateAdapter<RbcEventEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `events_queue` SET `id` = ?,`event` = ?,`status` = ?,`priority` = ?,`timestamp` = ? WHERE `id` = ?"

      // Parameter 6 binds the id again for the WHERE clause, so a row is matched by the entity's
      // own id and its id column is rewritten with the same value.
      protected override fun bind(statement: SQLiteStatement, entity: RbcEventEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.event)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.priority.toLong())
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * A constraint failure aborts the insert, and the exception reaches the caller.
   */
  public override suspend fun insert(entity: RbcEventEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRbcEventEntity.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * All entities are updated in one transaction. An entity whose id has no row changes nothing,
   * and a failure rolls back the whole batch.
   */
  public override suspend fun update(entity: List<RbcEventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRbcEventEntity.handleMultiple(_connection, entity)
  }

  /**
   * The IN list gets one placeholder per id: ids [7, 3] give IN (?,?) bound to 7 and 3, and the
   * rows come back as 3 then 7. Unknown ids are simply absent, and an empty list gives IN (),
   * which SQLite accepts and which matches nothing.
   */
  public override suspend fun getEventsById(ids: List<Int>): List<RbcEventEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("\t\t\t\tFROM EVENTS_QUEUE ")
    _stringBuilder.append("\n")
    _stringBuilder.append("\t\t\t\tWHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("\t\t\t\tORDER BY ID ASC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        readEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the ids of at most limit rows with the given status, lowest first, and emits again
   * whenever events_queue changes; SQLite treats a negative limit as no limit.
   */
  public override fun getEventIdsWithStatus(limit: Int, status: Int): Flow<List<Int>> {
    val _sql: String = """SELECT ID 
				FROM EVENTS_QUEUE 
				WHERE STATUS = ? 
				ORDER BY ID ASC 
				LIMIT ?"""
    return createFlow(__db, false, arrayOf("events_queue")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, status.toLong())
        _stmt.bindLong(2, limit.toLong())
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same selection as getEventIdsWithStatus, but returns whole rows, decoded by readEntities.
   */
  public override fun getEventsWithStatus(limit: Int, status: Int): Flow<List<RbcEventEntity>> {
    val _sql: String = """SELECT * 
            FROM events_queue 
            WHERE STATUS = ? 
            ORDER BY ID ASC 
            LIMIT ?"""
    return createFlow(__db, false, arrayOf("events_queue")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, status.toLong())
        _stmt.bindLong(2, limit.toLong())
        readEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the rows with the lowest ids, number of them, whatever their status: with ids 1 to 10
   * and number 3, rows 1, 2 and 3 go. A number of 0 deletes nothing, and a negative number deletes
   * every row.
   */
  public override suspend fun deleteFirstRows(number: Int) {
    val _sql: String = """DELETE FROM events_queue 
			WHERE id IN 
			(SELECT Id 
				FROM events_queue
				ORDER BY id
				LIMIT ?)"""
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, number.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEvents(ids: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM events_queue")
    _stringBuilder.append("\n")
    _stringBuilder.append("\t\t\tWHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The bound is inclusive: a row whose timestamp equals minPossibleTimestamp is deleted too.
   */
  public override suspend fun deleteOutdatedEvents(minPossibleTimestamp: Long) {
    val _sql: String = "DELETE FROM events_queue WHERE timestamp <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, minPossibleTimestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) yields one row even on an empty table, so the flow gives 0 there and emits again
   * after each write.
   */
  public override fun getEventsNumber(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM events_queue"
    return createFlow(__db, false, arrayOf("events_queue")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column positions are looked up by name once per query, so SELECT * works whatever the column
   * order, and a missing column throws. status and priority are read as long and narrowed to Int.
   */
  private fun readEntities(_stmt: SQLiteStatement): List<RbcEventEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _result: MutableList<RbcEventEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: RbcEventEntity
      val _tmpId: Int
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpEvent: String
      _tmpEvent = _stmt.getText(_columnIndexOfEvent)
      val _tmpStatus: Int
      _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
      val _tmpPriority: Int
      _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
      val _tmpTimestamp: Long
      _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
      _item = RbcEventEntity(_tmpId,_tmpEvent,_tmpStatus,_tmpPriority,_tmpTimestamp)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * Empty because every column maps to a number or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
