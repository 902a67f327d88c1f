/*
 * Room DAO implementation for favorite tickers. Two statement adapters handle inserts and updates
 * of FavoritesTickersEntity, and the query methods read rows in id order, stream the tickers as a
 * Flow, or clear the table. Every method runs through performSuspending or createFlow and closes
 * each prepared statement in finally.
 */
package ru.valvario.core.database.tickers.favorite

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FavoritesTickersDao_Impl(
  __db: RoomDatabase,
) : FavoritesTickersDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoritesTickersEntity: EntityInsertAdapter<FavoritesTickersEntity>

  private val __updateAdapterOfFavoritesTickersEntity: EntityDeleteOrUpdateAdapter<FavoritesTickersEntity>
  init {
    this.__db = __db
    // nullif turns an id of 0 into NULL, so a new entity with id 0 gets its id from the database;
    // OR REPLACE makes an insert with an existing id replace that row.
    this.__insertAdapterOfFavoritesTickersEntity = object : EntityInsertAdapter<FavoritesTickersEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favorites_tickers` (`id`,`ticker`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoritesTickersEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.ticker)
      }
    }
    // The id is bound twice, as the new value and as the WHERE key, so a row keeps its id and an
    // entity with no stored row changes nothing. OR ABORT fails the statement on a constraint
    // violation.
    this.__updateAdapterOfFavoritesTickersEntity = object : EntityDeleteOrUpdateAdapter<FavoritesTickersEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `favorites_tickers` SET `id` = ?,`ticker` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoritesTickersEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.ticker)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  /**
   * Writes in a transaction and returns row ids in the order of obj; an empty list gives an empty
   * result.
   */
  public override suspend fun insert(obj: List<FavoritesTickersEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfFavoritesTickersEntity.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun update(obj: List<FavoritesTickersEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFavoritesTickersEntity.handleMultiple(_connection, obj)
  }

  public override suspend fun loadFavoritesTickers(): List<FavoritesTickersEntity> {
    val _sql: String = "select * from favorites_tickers order by id"
    // Runs as a read-only call outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTicker: Int = getColumnIndexOrThrow(_stmt, "ticker")
        val _result: MutableList<FavoritesTickersEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoritesTickersEntity
          // ids are read as 64-bit values and narrowed to Int for the entity.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTicker: String = _stmt.getText(_columnIndexOfTicker)
          _item = FavoritesTickersEntity(_tmpId, _tmpTicker)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadFavoritesTickersAsFlow(): Flow<List<String>> {
    val _sql: String = "select ticker from favorites_tickers order by id"
    // The Flow reruns the query and emits a fresh list each time favorites_tickers changes; the
    // single selected column is read at index 0.
    return createFlow(__db, false, arrayOf("favorites_tickers")) { _connection ->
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

  public override suspend fun deleteFavoritesTickers() {
    val _sql: String = "delete from favorites_tickers"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the delete, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * These columns need no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
