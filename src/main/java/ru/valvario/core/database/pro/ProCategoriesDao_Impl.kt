/*
 * Implements the ProCategoriesDao contract on a Room database, storing categories in
 * pro_categories and channels in pro_channels, with the two tables linked by the category_nick
 * column. Writes go through insert and update adapters that the constructor builds once and keeps
 * in fields; each write runs inside performSuspending on a writable connection. The two multi-step
 * operations run the interface's own implementations inside a single transaction. Reads prepare
 * SQL, find column indexes by name, map each row to ProCategory or ProChannel, and close the
 * statement in a finally block. Category reads take two passes over the same statement: the first
 * collects category nicks, then one bulk channel query fills a list for each nick, and the second
 * pass builds ProCategoryWithChannels from those lists.
 */
package ru.valvario.core.database.pro

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ProCategoriesDao_Impl(
  __db: RoomDatabase,
) : ProCategoriesDao {
  /**
   * The database every query and write in this class runs against, through performSuspending,
   * performInTransactionSuspending or createFlow.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfProCategory: EntityInsertAdapter<ProCategory>

  private val __insertAdapterOfProChannel: EntityInsertAdapter<ProChannel>

  private val __updateAdapterOfProCategory: EntityDeleteOrUpdateAdapter<ProCategory>

  private val __updateAdapterOfProChannel: EntityDeleteOrUpdateAdapter<ProChannel>
  init {
    this.__db = __db
    this.__insertAdapterOfProCategory = object : EntityInsertAdapter<ProCategory>() {
      // With INSERT OR IGNORE, a row that breaks a uniqueness or key constraint is skipped without
      // an error, so inserting an existing category leaves the stored row unchanged.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `pro_categories` (`category_nick`,`category_name`,`category_description`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProCategory) {
        statement.bindText(1, entity.categoryNick)
        statement.bindText(2, entity.categoryName)
        statement.bindText(3, entity.categoryDescription)
      }
    }
    this.__insertAdapterOfProChannel = object : EntityInsertAdapter<ProChannel>() {
      // nullif(?, 0) stores NULL when channelId is 0 and the given value otherwise: channelId 0 is
      // written as NULL, while channelId 7 is written as 7. If channel_id is an INTEGER PRIMARY
      // KEY, SQLite then chooses the id itself.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `pro_channels` (`channel_id`,`category_nick`,`channel_name`,`channel_nick`,`channel_description`,`is_selected`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProChannel) {
        statement.bindLong(1, entity.channelId.toLong())
        statement.bindText(2, entity.categoryNick)
        statement.bindText(3, entity.channelName)
        statement.bindText(4, entity.channelNick)
        statement.bindText(5, entity.channelDescription)
        // The flag is stored as 1 or 0. The reads below turn any nonzero value back into true, and
        // the selection queries filter on is_selected = 1 or = 0.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__updateAdapterOfProCategory = ProCategoriesDaoImplClosure3()
    this.__updateAdapterOfProChannel = ProCategoriesDaoImplClosure4()
  }

  /**
   * The arguments mean not read-only and inside a transaction. The result is Unit, so callers
   * cannot tell whether the row was inserted or ignored.
   */
  public override suspend fun insert(obj: ProCategory): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProCategory.insert(_connection, obj)
  }

  public override suspend fun insert(channel: ProChannel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProChannel.insert(_connection, channel)
  }

  /**
   * handle returns the number of rows the adapter's statement changed, so 0 means no stored row
   * matched the given category.
   */
  public override suspend fun updateCategory(category: ProCategory): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProCategory.handle(_connection, category)
  }

  public override suspend fun updateChannel(channel: ProChannel): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProChannel.handle(_connection, channel)
  }

  /**
   * Runs the interface's own implementation of this method inside one transaction, so all of its
   * writes commit together, or roll back together if it throws.
   */
  public override suspend fun insertProCategories(categoriesToUpdate: Map<ProCategory, List<ProChannel>>, categoriesToSave: Map<ProCategory, List<ProChannel>>): Unit = performInTransactionSuspending(__db) {
    super@ProCategoriesDao_Impl.insertProCategories(categoriesToUpdate, categoriesToSave)
  }

  /**
   * Also wrapped in one transaction, so a failure partway through the list leaves none of the
   * channel changes applied.
   */
  public override suspend fun updateProChannels(channels: List<ProChannel>): Unit = performInTransactionSuspending(__db) {
    super@ProCategoriesDao_Impl.updateProChannels(channels)
  }

  /**
   * The flow runs the query again and emits a new list each time either table changes. Channels
   * are part of the result, so pro_channels is watched as well as pro_categories. The true flag
   * runs the category query and the channel fetch in one transaction, so both see the same data.
   */
  public override fun getProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>> {
    val _sql: String = "SELECT * FROM pro_categories"
    return createFlow(__db, true, arrayOf("pro_channels", "pro_categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_description")
        // Maps each category_nick to the list that the relationship fetch fills with that
        // category's channels.
        val _collectionproChannels: ArrayMap<String, MutableList<ProChannel>> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfCategoryNick)
          // A nick is added only once, so repeated nicks share one list and the IN clause gets no
          // duplicate placeholders.
          if (!_collectionproChannels.containsKey(_key)) {
            _collectionproChannels.put(_key, mutableListOf())
          }
        }
        // Rewinds the statement so the second loop reads the same category rows again, without a
        // second query.
        _stmt.reset()
        // A single IN query fills every list in place; categories with no channels keep their
        // empty list.
        __fetchRelationshipproChannelsAsruRbcCoreDatabaseProProChannel(_connection, _collectionproChannels)
        val _result: MutableList<ProCategoryWithChannels> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProCategoryWithChannels
          val _tmpCategory: ProCategory
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpCategoryName: String
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          val _tmpCategoryDescription: String
          _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          _tmpCategory = ProCategory(_tmpCategoryNick,_tmpCategoryName,_tmpCategoryDescription)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCategoryNick)
          // getValue throws if the key is missing. It cannot be missing here, because the first
          // pass put in every nick this pass reads. Example: categories "a" and "b", with two
          // channels whose nick is "a", give "a" a two-channel list and "b" an empty list.
          val _tmpProChannelsList: List<ProChannel> = _collectionproChannels.getValue(_tmpKey)
          _item = ProCategoryWithChannels(_tmpCategory,_tmpProChannelsList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot version of getProCategoriesAsFlow. It runs read-only inside a transaction, so the
   * category rows and their channels come from one consistent state.
   */
  public override suspend fun getProCategories(): List<ProCategoryWithChannels> {
    val _sql: String = "SELECT * FROM pro_categories"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_description")
        val _collectionproChannels: ArrayMap<String, MutableList<ProChannel>> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfCategoryNick)
          if (!_collectionproChannels.containsKey(_key)) {
            _collectionproChannels.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipproChannelsAsruRbcCoreDatabaseProProChannel(_connection, _collectionproChannels)
        val _result: MutableList<ProCategoryWithChannels> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProCategoryWithChannels
          val _tmpCategory: ProCategory
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpCategoryName: String
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          val _tmpCategoryDescription: String
          _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          _tmpCategory = ProCategory(_tmpCategoryNick,_tmpCategoryName,_tmpCategoryDescription)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpProChannelsList: List<ProChannel> = _collectionproChannels.getValue(_tmpKey)
          _item = ProCategoryWithChannels(_tmpCategory,_tmpProChannelsList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first matching row, or null when no row matches. This is a single query, so it
   * runs read-only without a transaction.
   */
  public override suspend fun getProCategoryByNick(proCategoryNick: String): ProCategory? {
    val _sql: String = """
        |
        |        SELECT * FROM pro_categories 
        |        WHERE category_nick = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, proCategoryNick)
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_description")
        val _result: ProCategory?
        if (_stmt.step()) {
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpCategoryName: String
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          val _tmpCategoryDescription: String
          _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          _result = ProCategory(_tmpCategoryNick,_tmpCategoryName,_tmpCategoryDescription)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a channel by channel_nick; only the first matching row is returned, and null when
   * none matches.
   */
  public override suspend fun getChannelByNick(channelNick: String): ProChannel? {
    val _sql: String = """
        |
        |        SELECT * FROM pro_channels 
        |        WHERE channel_nick = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelNick)
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChannelNick: Int = getColumnIndexOrThrow(_stmt, "channel_nick")
        val _columnIndexOfChannelDescription: Int = getColumnIndexOrThrow(_stmt, "channel_description")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "is_selected")
        val _result: ProChannel?
        if (_stmt.step()) {
          val _tmpChannelId: Int
          // The stored 64-bit value is narrowed to Int to fit the ProChannel field.
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId).toInt()
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChannelNick: String
          _tmpChannelNick = _stmt.getText(_columnIndexOfChannelNick)
          val _tmpChannelDescription: String
          _tmpChannelDescription = _stmt.getText(_columnIndexOfChannelDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          // Any nonzero stored value becomes true, which mirrors how bind wrote the flag as 1 or
          // 0.
          _tmpIsSelected = _tmp != 0
          _result = ProChannel(_tmpChannelId,_tmpCategoryNick,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only pro_channels, so it emits again after any write to that table, even if the set of
   * selected channels is unchanged.
   */
  public override fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>> {
    val _sql: String = """
        |
        |        SELECT * FROM pro_channels WHERE is_selected = 1
        |        
        """.trimMargin()
    // false means the query runs outside a transaction; it is a single statement and needs no
    // relationship fetch.
    return createFlow(__db, false, arrayOf("pro_channels")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChannelNick: Int = getColumnIndexOrThrow(_stmt, "channel_nick")
        val _columnIndexOfChannelDescription: Int = getColumnIndexOrThrow(_stmt, "channel_description")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "is_selected")
        val _result: MutableList<ProChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProChannel
          val _tmpChannelId: Int
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId).toInt()
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChannelNick: String
          _tmpChannelNick = _stmt.getText(_columnIndexOfChannelNick)
          val _tmpChannelDescription: String
          _tmpChannelDescription = _stmt.getText(_columnIndexOfChannelDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item = ProChannel(_tmpChannelId,_tmpCategoryNick,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the channels stored with is_selected = 0, mapped the same way as the
   * selected-channel flow.
   */
  public override suspend fun getAllUnSelectedChannels(): List<ProChannel> {
    val _sql: String = """
        |
        |        SELECT * FROM pro_channels WHERE is_selected = 0
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
        val _columnIndexOfCategoryNick: Int = getColumnIndexOrThrow(_stmt, "category_nick")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChannelNick: Int = getColumnIndexOrThrow(_stmt, "channel_nick")
        val _columnIndexOfChannelDescription: Int = getColumnIndexOrThrow(_stmt, "channel_description")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "is_selected")
        val _result: MutableList<ProChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProChannel
          val _tmpChannelId: Int
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId).toInt()
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChannelNick: String
          _tmpChannelNick = _stmt.getText(_columnIndexOfChannelNick)
          val _tmpChannelDescription: String
          _tmpChannelDescription = _stmt.getText(_columnIndexOfChannelDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item = ProChannel(_tmpChannelId,_tmpCategoryNick,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows with is_selected = 0, which are the same rows getAllUnSelectedChannels
   * returns.
   */
  public override suspend fun getDeselectChannelsCount(): Int {
    val _sql: String = """
        |
        |        SELECT COUNT() FROM pro_channels WHERE is_selected = 0
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate COUNT query always returns one row. The 0 branch is only a fallback if no
        // row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read by position, column 0, because COUNT() has no column name to look
          // up.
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
   * Fills each list in _map with the channels whose category_nick equals that list's key, adding
   * to the lists in place. The caller reads the results from the same map.
   */
  private fun __fetchRelationshipproChannelsAsruRbcCoreDatabaseProProChannel(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProChannel>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    // No categories means nothing to match; returning early also avoids building an empty IN ()
    // clause.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the map into chunks of at most 999 keys and calls this
      // method again for each chunk. Each chunk holds the same list objects as _map, so channels
      // added per chunk appear in the caller's map.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproChannelsAsruRbcCoreDatabaseProProChannel(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // The columns are listed explicitly, so their positions are fixed and can be read by the
      // constant indexes below.
      append("SELECT `channel_id`,`category_nick`,`channel_name`,`channel_nick`,`channel_description`,`is_selected` FROM `pro_channels` WHERE `category_nick` IN (")
      val _inputSize: Int = __mapKeySet.size
      // Adds one placeholder per key; for example, three nicks give IN (?,?,?).
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameters start at 1; keys are bound in the order the key set iterates them,
    // matching the placeholders one to one.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "category_nick")
      // -1 means the result has no category_nick column. The method then returns with every list
      // still empty, and finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the column order in the SELECT above; reordering that list requires
      // changing them too.
      val _columnIndexOfChannelId: Int = 0
      val _columnIndexOfCategoryNick: Int = 1
      val _columnIndexOfChannelName: Int = 2
      val _columnIndexOfChannelNick: Int = 3
      val _columnIndexOfChannelDescription: Int = 4
      val _columnIndexOfIsSelected: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ProChannel>? = _map.get(_tmpKey)
        // The IN clause already limits rows to known keys; this check also skips any row whose
        // nick has no list in the map.
        if (_tmpRelation != null) {
          val _item_1: ProChannel
          val _tmpChannelId: Int
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId).toInt()
          val _tmpCategoryNick: String
          _tmpCategoryNick = _stmt.getText(_columnIndexOfCategoryNick)
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChannelNick: String
          _tmpChannelNick = _stmt.getText(_columnIndexOfChannelNick)
          val _tmpChannelDescription: String
          _tmpChannelDescription = _stmt.getText(_columnIndexOfChannelDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item_1 = ProChannel(_tmpChannelId,_tmpCategoryNick,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed; the only non-text field, the selection flag, is converted to
     * and from 1 and 0 inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
