/*
 * Implements CategoriesDao over the `categories` table of a Room database. Four statement adapters
 * are built once in the constructor. Each binds a Category-shaped object to an INSERT OR REPLACE
 * or an UPDATE keyed by `nick`, and the suspend write methods run them inside write transactions
 * opened by performSuspending. Read methods prepare a SELECT on the connection they are given,
 * look up column indexes by name and step through the rows, turning integer columns back into Int
 * and Boolean values; every statement is closed in a finally block. The two Flow methods use
 * createFlow watching `categories`, so the query runs again after that table changes.
 */
package ru.valvario.core.database.category

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class CategoriesDao_Impl(
  private val __db: RoomDatabase,
) : CategoriesDao {
  /**
   * Writes whole Category rows with INSERT OR REPLACE, so a row that breaks a primary key or
   * unique constraint replaces the existing row instead of failing.
   */
  private val __insertAdapterOfCategory: EntityInsertAdapter<Category>

  /**
   * Overwrites every column of the row whose `nick` matches the entity's own nick.
   */
  private val __updateAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  /**
   * Partial update from CategoryInfo: it touches only the descriptive columns and the colour, and
   * leaves `subscribed` and `to_buy` as they are in the table.
   */
  private val __updateAdapterOfCategoryInfoAsCategory: EntityDeleteOrUpdateAdapter<CategoryInfo>

  /**
   * Narrowest update: it changes only the subscription flag of the row picked by nick.
   */
  private val __updateAdapterOfCategorySubscribeUpdateAsCategory:
      EntityDeleteOrUpdateAdapter<CategorySubscribeUpdate>
  init {
    this.__insertAdapterOfCategory = object : EntityInsertAdapter<Category>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `categories` (`nick`,`category`,`description`,`image_small`,`image_big`,`background_color`,`subscribed`,`to_buy`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholder positions 1 to 8 must follow the column order in createQuery; swapping two
      // bind calls would silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindText(1, entity.nick)
        statement.bindText(2, entity.category)
        statement.bindText(3, entity.description)
        // A null image is bound as SQL NULL rather than as text, so the read side's isNull check
        // turns it back into null.
        val _tmpSmallImage: String? = entity.smallImage
        if (_tmpSmallImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSmallImage)
        }
        val _tmpBigImage: String? = entity.bigImage
        if (_tmpBigImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBigImage)
        }
        // The Int colour is widened to Long, and the read paths narrow it back with toInt, so a
        // negative ARGB value round-trips: Int -1 is stored as -1 and read back as -1.
        statement.bindLong(6, entity.backgroundColor.toLong())
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        val _tmp: Int = if (entity.subscribed) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.toBuy) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
      }
    }
    this.__updateAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      // With UPDATE OR ABORT, a constraint violation aborts this statement and throws instead of
      // replacing or ignoring rows.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `nick` = ?,`category` = ?,`description` = ?,`image_small` = ?,`image_big` = ?,`background_color` = ?,`subscribed` = ?,`to_buy` = ? WHERE `nick` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindText(1, entity.nick)
        statement.bindText(2, entity.category)
        statement.bindText(3, entity.description)
        val _tmpSmallImage: String? = entity.smallImage
        if (_tmpSmallImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSmallImage)
        }
        val _tmpBigImage: String? = entity.bigImage
        if (_tmpBigImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBigImage)
        }
        statement.bindLong(6, entity.backgroundColor.toLong())
        val _tmp: Int = if (entity.subscribed) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.toBuy) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // Position 9 feeds the WHERE clause with the same nick that position 1 writes, so this
        // adapter can never rename a category; it only rewrites the row that already has this
        // nick.
        statement.bindText(9, entity.nick)
      }
    }
    this.__updateAdapterOfCategoryInfoAsCategory =
        object : EntityDeleteOrUpdateAdapter<CategoryInfo>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `nick` = ?,`category` = ?,`description` = ?,`image_small` = ?,`image_big` = ?,`background_color` = ? WHERE `nick` = ?"

      // CategoryInfo's smallImages and bigImages fill the `image_small` and `image_big` columns;
      // position 7 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: CategoryInfo) {
        statement.bindText(1, entity.nick)
        statement.bindText(2, entity.category)
        statement.bindText(3, entity.description)
        val _tmpSmallImages: String? = entity.smallImages
        if (_tmpSmallImages == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSmallImages)
        }
        val _tmpBigImages: String? = entity.bigImages
        if (_tmpBigImages == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBigImages)
        }
        statement.bindLong(6, entity.backgroundColor.toLong())
        statement.bindText(7, entity.nick)
      }
    }
    this.__updateAdapterOfCategorySubscribeUpdateAsCategory =
        object : EntityDeleteOrUpdateAdapter<CategorySubscribeUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `nick` = ?,`subscribed` = ? WHERE `nick` = ?"

      // Nick is bound both as the SET value and as the WHERE key, so in effect only `subscribed`
      // changes.
      protected override fun bind(statement: SQLiteStatement, entity: CategorySubscribeUpdate) {
        statement.bindText(1, entity.nick)
        val _tmp: Int = if (entity.subscribed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.nick)
      }
    }
  }

  /**
   * Runs as a non-read-only call inside a transaction and returns one row id per input element, in
   * input order; an exception partway through ends the transaction rather than leaving a partial
   * commit.
   */
  public override suspend fun insert(obj: List<Category>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategory.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Updates each category by nick; the count of changed rows from handleMultiple is dropped and
   * the caller gets Unit.
   */
  public override suspend fun update(obj: List<Category>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategory.handleMultiple(_connection, obj)
  }

  /**
   * Returns the number of rows updated, which is 0 when no row has the given nick.
   */
  public override suspend fun updateCategories(category: Category): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfCategory.handle(_connection, category)
    _result
  }

  /**
   * Same contract as updateCategories, but `subscribed` and `to_buy` are kept; the result is 0 if
   * the nick is absent.
   */
  public override suspend fun updateCategoriesInfo(category: CategoryInfo): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfCategoryInfoAsCategory.handle(_connection, category)
    _result
  }

  /**
   * Returns 1 when a row with that nick exists and 0 otherwise.
   */
  public override suspend fun updateSubscription(subscribeUpdate: CategorySubscribeUpdate): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfCategorySubscribeUpdateAsCategory.handle(_connection,
        subscribeUpdate)
    _result
  }

  /**
   * Read-only call with no transaction; the rows come back sorted by the `category` text column.
   */
  public override suspend fun allCategories(): List<Category> {
    val _sql: String = "SELECT * FROM categories ORDER BY category"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
        // if the result set lacks a column, for example after a schema change.
        val _columnIndexOfNick: Int = getColumnIndexOrThrow(_stmt, "nick")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "image_small")
        val _columnIndexOfBigImage: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
        val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_stmt, "subscribed")
        val _columnIndexOfToBuy: Int = getColumnIndexOrThrow(_stmt, "to_buy")
        val _result: MutableList<Category> = mutableListOf()
        while (_stmt.step()) {
          val _item: Category
          val _tmpNick: String
          _tmpNick = _stmt.getText(_columnIndexOfNick)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSmallImage: String?
          if (_stmt.isNull(_columnIndexOfSmallImage)) {
            _tmpSmallImage = null
          } else {
            _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          }
          val _tmpBigImage: String?
          if (_stmt.isNull(_columnIndexOfBigImage)) {
            _tmpBigImage = null
          } else {
            _tmpBigImage = _stmt.getText(_columnIndexOfBigImage)
          }
          val _tmpBackgroundColor: Int
          // toInt keeps only the low 32 bits, which matches the Int value the write paths widened.
          _tmpBackgroundColor = _stmt.getLong(_columnIndexOfBackgroundColor).toInt()
          val _tmpSubscribed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscribed).toInt()
          // Any nonzero stored value counts as subscribed, so a stored 2 would read as true here.
          _tmpSubscribed = _tmp != 0
          val _tmpToBuy: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfToBuy).toInt()
          _tmpToBuy = _tmp_1 != 0
          _item =
              Category(_tmpNick,_tmpCategory,_tmpDescription,_tmpSmallImage,_tmpBigImage,_tmpBackgroundColor,_tmpSubscribed,_tmpToBuy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The returned Flow queries only when collected, and queries again whenever `categories` is
   * invalidated by a write; the false argument means no transaction wraps each query.
   */
  public override fun allCategoriesAsFlow(): Flow<List<Category>> {
    val _sql: String = "SELECT * FROM categories ORDER BY category"
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfNick: Int = getColumnIndexOrThrow(_stmt, "nick")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "image_small")
        val _columnIndexOfBigImage: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
        val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_stmt, "subscribed")
        val _columnIndexOfToBuy: Int = getColumnIndexOrThrow(_stmt, "to_buy")
        val _result: MutableList<Category> = mutableListOf()
        while (_stmt.step()) {
          val _item: Category
          val _tmpNick: String
          _tmpNick = _stmt.getText(_columnIndexOfNick)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSmallImage: String?
          if (_stmt.isNull(_columnIndexOfSmallImage)) {
            _tmpSmallImage = null
          } else {
            _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          }
          val _tmpBigImage: String?
          if (_stmt.isNull(_columnIndexOfBigImage)) {
            _tmpBigImage = null
          } else {
            _tmpBigImage = _stmt.getText(_columnIndexOfBigImage)
          }
          val _tmpBackgroundColor: Int
          _tmpBackgroundColor = _stmt.getLong(_columnIndexOfBackgroundColor).toInt()
          val _tmpSubscribed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscribed).toInt()
          _tmpSubscribed = _tmp != 0
          val _tmpToBuy: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfToBuy).toInt()
          _tmpToBuy = _tmp_1 != 0
          _item =
              Category(_tmpNick,_tmpCategory,_tmpDescription,_tmpSmallImage,_tmpBigImage,_tmpBackgroundColor,_tmpSubscribed,_tmpToBuy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches only rows whose `subscribed` equals exactly 1; every write path in this class stores 0
   * or 1, so this agrees with the Boolean read.
   */
  public override suspend fun subscribedCategories(): List<String> {
    val _sql: String = "SELECT nick FROM categories WHERE subscribed = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is `nick`, the only selected column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow version of subscribedCategories; it emits the new nick list after each change to
   * `categories`.
   */
  public override fun subscribedCategoriesAsFlow(): Flow<List<String>> {
    val _sql: String = "SELECT nick FROM categories WHERE subscribed = 1"
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The argument is bound as the `nick` value, and LIMIT 1 means at most one row is read.
   */
  public override suspend fun byNick(newsTags: String): Category {
    val _sql: String = "SELECT * FROM categories WHERE nick = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newsTags)
        val _columnIndexOfNick: Int = getColumnIndexOrThrow(_stmt, "nick")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "image_small")
        val _columnIndexOfBigImage: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
        val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_stmt, "subscribed")
        val _columnIndexOfToBuy: Int = getColumnIndexOrThrow(_stmt, "to_buy")
        val _result: Category
        // With no matching row, the method throws IllegalStateException instead of returning null.
        if (_stmt.step()) {
          val _tmpNick: String
          _tmpNick = _stmt.getText(_columnIndexOfNick)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpSmallImage: String?
          if (_stmt.isNull(_columnIndexOfSmallImage)) {
            _tmpSmallImage = null
          } else {
            _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          }
          val _tmpBigImage: String?
          if (_stmt.isNull(_columnIndexOfBigImage)) {
            _tmpBigImage = null
          } else {
            _tmpBigImage = _stmt.getText(_columnIndexOfBigImage)
          }
          val _tmpBackgroundColor: Int
          _tmpBackgroundColor = _stmt.getLong(_columnIndexOfBackgroundColor).toInt()
          val _tmpSubscribed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscribed).toInt()
          _tmpSubscribed = _tmp != 0
          val _tmpToBuy: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfToBuy).toInt()
          _tmpToBuy = _tmp_1 != 0
          _result =
              Category(_tmpNick,_tmpCategory,_tmpDescription,_tmpSmallImage,_tmpBigImage,_tmpBackgroundColor,_tmpSubscribed,_tmpToBuy)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.valvario.core.database.category.Category'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields one row, so the else branch returning 0 only covers a step that
   * produces nothing.
   */
  public override suspend fun subscriptionCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM categories WHERE subscribed = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Runs inside a write transaction; getTotalChangedRows reads how many rows the DELETE removed on
   * this connection, e.g. 7 for a table of 7 rows.
   */
  public override suspend fun deleteAll(): Int {
    val _sql: String = "DELETE FROM categories"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets `subscribed` = 1 on every row whose nick differs from exclude; the excluded row is left
   * unchanged, not set to 0.
   */
  public override suspend fun subscribeAll(exclude: String): Int {
    val _sql: String = "UPDATE categories SET subscribed = 1 WHERE nick <> ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, exclude)
        _stmt.step()
        // The count includes rows that were already subscribed, because SQLite counts every row
        // the WHERE matched: with 5 rows and exclude matching one, the result is 4.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
