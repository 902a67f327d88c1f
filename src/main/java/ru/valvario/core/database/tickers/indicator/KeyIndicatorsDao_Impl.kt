/*
 * Maps KeyIndicator objects to and from rows of the key_indicators table through Room's SQLite
 * statement API. All writes go through one insert adapter built in init. Its SQL lists fifteen
 * columns, and its bind step fills the placeholders in that same order. insertOrUpdate hands it a
 * whole list inside one write transaction. getAll reads every row back, first resolving each
 * column position by name and then rebuilding one KeyIndicator per row.
 */
package ru.valvario.core.database.tickers.indicator

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class KeyIndicatorsDao_Impl(
  __db: RoomDatabase,
) : KeyIndicatorsDao {
  /**
   * Database handle used by both queries; each call gets its connection through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertOrUpdate call.
   */
  private val __insertAdapterOfKeyIndicator: EntityInsertAdapter<KeyIndicator>
  init {
    this.__db = __db
    this.__insertAdapterOfKeyIndicator = object : EntityInsertAdapter<KeyIndicator>() {
      // OR REPLACE makes a row that collides with an existing one on a unique or primary key
      // remove the old row first, so re-sending an indicator updates it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `key_indicators` (`tag`,`diff_high`,`timestamp`,`bid`,`high`,`ask`,`dt`,`diff_low`,`chg_percent`,`chg_abs`,`value`,`low`,`closed`,`order`,`show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above, with tag at 1 and show at 15.
      // Each nullable field binds NULL when absent; for example, a KeyIndicator with bid = null
      // leaves position 4 as NULL. The three non-null fields at 13 to 15 are always bound as
      // integers.
      protected override fun bind(statement: SQLiteStatement, entity: KeyIndicator) {
        statement.bindText(1, entity.tag)
        val _tmpDiffHigh: Double? = entity.diffHigh
        if (_tmpDiffHigh == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpDiffHigh)
        }
        // The Int timestamp is stored as an integer via toLong and narrowed back with toInt in
        // getAll.
        val _tmpTimestamp: Int? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTimestamp.toLong())
        }
        val _tmpBid: Double? = entity.bid
        if (_tmpBid == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBid)
        }
        val _tmpHigh: Double? = entity.high
        if (_tmpHigh == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpHigh)
        }
        val _tmpAsk: Double? = entity.ask
        if (_tmpAsk == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpAsk)
        }
        val _tmpDt: String? = entity.dt
        if (_tmpDt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDt)
        }
        val _tmpDiffLow: Double? = entity.diffLow
        if (_tmpDiffLow == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpDiffLow)
        }
        val _tmpChgPercent: Double? = entity.chgPercent
        if (_tmpChgPercent == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpChgPercent)
        }
        val _tmpChgAbs: Double? = entity.chgAbs
        if (_tmpChgAbs == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpChgAbs)
        }
        val _tmpValue: Double? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpValue)
        }
        val _tmpLow: Double? = entity.low
        if (_tmpLow == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpLow)
        }
        // Booleans are stored as 1 or 0, so closed = true writes 1 to position 13; getAll reads
        // any non-zero value back as true.
        val _tmp: Int = if (entity.closed) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.order.toLong())
        val _tmp_1: Int = if (entity.show) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside one transaction. The returned row ids follow the order
   * of keyIndicators, one per element, and an empty list gives an empty result.
   */
  public override suspend fun insertOrUpdate(keyIndicators: List<KeyIndicator>): List<Long> {
    val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
      val _result_1: List<Long> = __insertAdapterOfKeyIndicator.insertAndReturnIdsList(_connection, keyIndicators)
      _result_1
    }
    return _result
  }

  /**
   * Read-only and outside a transaction. It returns an empty list when the table is empty, and
   * rows come in whatever order SQLite yields, since the query has no ORDER BY.
   */
  public override suspend fun getAll(): List<KeyIndicator> {
    val _sql: String = "SELECT * FROM key_indicators"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name once, before stepping; a missing column throws instead
        // of reading the wrong field.
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfDiffHigh: Int = getColumnIndexOrThrow(_stmt, "diff_high")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfBid: Int = getColumnIndexOrThrow(_stmt, "bid")
        val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
        val _columnIndexOfAsk: Int = getColumnIndexOrThrow(_stmt, "ask")
        val _columnIndexOfDt: Int = getColumnIndexOrThrow(_stmt, "dt")
        val _columnIndexOfDiffLow: Int = getColumnIndexOrThrow(_stmt, "diff_low")
        val _columnIndexOfChgPercent: Int = getColumnIndexOrThrow(_stmt, "chg_percent")
        val _columnIndexOfChgAbs: Int = getColumnIndexOrThrow(_stmt, "chg_abs")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShow: Int = getColumnIndexOrThrow(_stmt, "show")
        val _result: MutableList<KeyIndicator> = mutableListOf()
        // Each step() advances to the next row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: KeyIndicator
          val _tmpTag: String
          // tag, closed, order and show are read without a null check, matching their non-null
          // types; every other column goes through isNull first.
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpDiffHigh: Double?
          if (_stmt.isNull(_columnIndexOfDiffHigh)) {
            _tmpDiffHigh = null
          } else {
            _tmpDiffHigh = _stmt.getDouble(_columnIndexOfDiffHigh)
          }
          val _tmpTimestamp: Int?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null
          } else {
            // Read as Long and narrowed to Int, mirroring the toLong widening in bind.
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp).toInt()
          }
          val _tmpBid: Double?
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null
          } else {
            _tmpBid = _stmt.getDouble(_columnIndexOfBid)
          }
          val _tmpHigh: Double?
          if (_stmt.isNull(_columnIndexOfHigh)) {
            _tmpHigh = null
          } else {
            _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
          }
          val _tmpAsk: Double?
          if (_stmt.isNull(_columnIndexOfAsk)) {
            _tmpAsk = null
          } else {
            _tmpAsk = _stmt.getDouble(_columnIndexOfAsk)
          }
          val _tmpDt: String?
          if (_stmt.isNull(_columnIndexOfDt)) {
            _tmpDt = null
          } else {
            _tmpDt = _stmt.getText(_columnIndexOfDt)
          }
          val _tmpDiffLow: Double?
          if (_stmt.isNull(_columnIndexOfDiffLow)) {
            _tmpDiffLow = null
          } else {
            _tmpDiffLow = _stmt.getDouble(_columnIndexOfDiffLow)
          }
          val _tmpChgPercent: Double?
          if (_stmt.isNull(_columnIndexOfChgPercent)) {
            _tmpChgPercent = null
          } else {
            _tmpChgPercent = _stmt.getDouble(_columnIndexOfChgPercent)
          }
          val _tmpChgAbs: Double?
          if (_stmt.isNull(_columnIndexOfChgAbs)) {
            _tmpChgAbs = null
          } else {
            _tmpChgAbs = _stmt.getDouble(_columnIndexOfChgAbs)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpLow: Double?
          if (_stmt.isNull(_columnIndexOfLow)) {
            _tmpLow = null
          } else {
            _tmpLow = _stmt.getDouble(_columnIndexOfLow)
          }
          val _tmpClosed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfClosed).toInt()
          _tmpClosed = _tmp != 0
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpShow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShow).toInt()
          _tmpShow = _tmp_1 != 0
          // Arguments are passed in the same sequence as the INSERT column list.
          _item = KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no converter classes; every field here is handled with the built-in text, double and
     * long calls.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
