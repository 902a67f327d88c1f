/*
 * Implements RbcMetricsDatabase for Room. An open delegate creates, drops and validates the
 * events_queue table. An invalidation tracker watches that table, and the queue DAO is built
 * lazily against this instance. Room calls these hooks while opening the database, and on each
 * open the tracker is started on the connection. The column list in the create statement and in
 * validation must match RbcEventEntity, because validation compares the declared columns with what
 * SQLite reports for the table.
 */
package ru.valvario.metrics.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass
import ru.valvario.metrics.data.database.dao.EventsQueueDao
import ru.valvario.metrics.data.database.dao.EventsQueueDao_Impl

internal class RbcMetricsDatabase_Impl : RbcMetricsDatabase() {
  /**
   * Created on the first eventsQueueDao call and reused afterwards, so every caller shares one DAO
   * bound to this database.
   */
  private val _eventsQueueDao: Lazy<EventsQueueDao> = lazy {
    EventsQueueDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash is the same value written to
    // room_master_table below, which lets Room notice when the stored schema identity differs.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "12f08cfd2a7e6c2d87363e8575b0d119", "e80917829133de5256bc4739448a9928") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT comes from autoGenerate on the entity id, so ids only rise and are not
        // reused after deletes, which keeps ORDER BY id in insertion order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `status` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        // Holds a single row with the schema identity hash; INSERT OR REPLACE keeps it at one row
        // when table creation runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12f08cfd2a7e6c2d87363e8575b0d119')")
      }

      // Only events_queue is dropped here; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `events_queue`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so that changes to events_queue reach the DAO's Flow queries.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected description: every column is NOT NULL, only id has primary key
      // position 1, and there are no foreign keys or indices. It then compares this with the table
      // read from the connection.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsEventsQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventsQueue.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventsQueue.put("event", Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEventsQueue.put("status", Column("status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEventsQueue.put("priority", Column("priority", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEventsQueue.put("timestamp", Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventsQueue: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesEventsQueue: MutableSet<Index> = mutableSetOf()
        val _infoEventsQueue: TableInfo = TableInfo("events_queue", _columnsEventsQueue,
            _foreignKeysEventsQueue, _indicesEventsQueue)
        val _existingEventsQueue: TableInfo = read(connection, "events_queue")
        // Any difference fails validation. For example, a priority column stored as nullable
        // differs from the expected notNull true, and the message then shows both the expected and
        // the found description.
        if (!_infoEventsQueue.equals(_existingEventsQueue)) {
          return ValidationResult(false,
              """
              |events_queue(ru.valvario.metrics.data.database.entity.RbcEventEntity).
              | Expected:
              |""".trimMargin() + _infoEventsQueue + """
              |
              | Found:
              |""".trimMargin() + _existingEventsQueue)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only events_queue is observed; there are no shadow tables or views, so both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events_queue")
  }

  public override fun clearAllTables() {
    // Empties events_queue but keeps its schema.
    super.performClear(false, "events_queue")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO's converter needs are whatever EventsQueueDao_Impl reports.
    _typeConvertersMap.put(EventsQueueDao::class, EventsQueueDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because at version 1 there is no earlier schema to migrate from.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are supplied for the same reason.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun eventsQueueDao(): EventsQueueDao = _eventsQueueDao.value
}
