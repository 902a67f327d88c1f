/*
 * Room DAO implementation for recently searched tickers: one insert adapter and one update adapter
 * handle RecentlySearchTickersEntity, plus a bulk delete and a Flow of the stored search texts.
 */
package ru.valvario.core.database.tickers.search

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RecentlySearchTickersDao_Impl(
  __db: RoomDatabase,
) : RecentlySearchTickersDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentlySearchTickersEntity: EntityInsertAdapter<RecentlySearchTickersEntity>

  private val __updateAdapterOfRecentlySearchTickersEntity: EntityDeleteOrUpdateAdapter<RecentlySearchTickersEntity>
  init {
    this.__db = __db
    // Unlike the favorites insert, OR ABORT makes an existing id fail the insert instead of
    // replacing the row. An id of 0 becomes NULL through nullif, so the database assigns one.
    this.__insertAdapterOfRecentlySearchTickersEntity = object : EntityInsertAdapter<RecentlySearchTickersEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `recently_search_tickers` (`id`,`search_text`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlySearchTickersEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.searchText)
      }
    }
    // Matches by id and writes the same id back, so an entity whose id is not stored changes
    // nothing.
    this.__updateAdapterOfRecentlySearchTickersEntity = object : EntityDeleteOrUpdateAdapter<RecentlySearchTickersEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `recently_search_tickers` SET `id` = ?,`search_text` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlySearchTickersEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.searchText)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the row id of the inserted row, which for an entity with id 0 is the newly assigned
   * id.
   */
  public override suspend fun insert(searchTickersEntity: RecentlySearchTickersEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRecentlySearchTickersEntity.insertAndReturnId(_connection, searchTickersEntity)
    _result
  }

  public override suspend fun update(searchTickersEntity: RecentlySearchTickersEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecentlySearchTickersEntity.handle(_connection, searchTickersEntity)
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM recently_search_tickers"
    // Runs the delete in a write transaction; one step executes it.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadRecentlySearchAsFlow(): Flow<List<String>> {
    // There is no ORDER BY, so SQL does not fix the order of the returned texts.
    val _sql: String = "SELECT search_text FROM recently_search_tickers"
    // Emits a new list on each change to recently_search_tickers, reading the one selected column
    // at index 0.
    return createFlow(__db, false, arrayOf("recently_search_tickers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
