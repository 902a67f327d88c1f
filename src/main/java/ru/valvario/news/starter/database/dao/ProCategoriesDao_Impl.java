/*
 * Implements the abstract ProCategoriesDao on a Room database with two tables, pro_categories and
 * pro_channels, where each channel row points at a category through category_id. Writes go through
 * insertion or update adapters, or through single-statement SQL objects built once in the
 * constructor. Every write runs inside its own transaction, so it commits only after the statement
 * returns without throwing. Reads turn cursor rows into ProCategory or ProChannel objects; channel
 * flags is_selected and is_unconfirmed are stored as 1 or 0 and read back as "non-zero means
 * true". Two reads return Kotlin Flows that Room re-runs when their tables change; one of them
 * attaches each category's channels with a second IN query.
 */
package ru.valvario.news.starter.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import ru.valvario.news.starter.database.entities.ProCategory;
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels;
import ru.valvario.news.starter.database.entities.ProChannel;

/**
 * Unchecked-cast and deprecation warnings are silenced for every member below, including the
 * anonymous adapters and Callables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProCategoriesDao_Impl extends ProCategoriesDao {
  // The single database every adapter, shared statement and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Inserts categories with INSERT OR IGNORE, so a row whose key or unique columns already exist
  // is skipped instead of raising an error.
  private final EntityInsertionAdapter<ProCategory> __insertionAdapterOfProCategory;

  private final EntityInsertionAdapter<ProChannel> __insertionAdapterOfProChannel;

  // Updates a category row matched by its category_id; Room's handle returns how many rows the
  // UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<ProCategory> __updateAdapterOfProCategory;

  private final EntityDeletionOrUpdateAdapter<ProChannel> __updateAdapterOfProChannel;

  // A shared statement is compiled once and reused; each caller must pair acquire with release,
  // which the methods below do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfSetChannelSelected;

  private final SharedSQLiteStatement __preparedStmtOfSubscribeAllChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnconfirmedChannelByNick;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnconfirmed;

  // All adapters and shared statements are created eagerly here but compile their SQL only when
  // first used, so building the DAO runs no SQL.
  public ProCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProCategory = new EntityInsertionAdapter<ProCategory>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a zero category id into NULL before the insert, so a ProCategory
        // built with id 0 does not store 0 as its key; any other id, such as 12, is stored
        // unchanged.
        return "INSERT OR IGNORE INTO `pro_categories` (`category_id`,`category_name`,`category_nick`,`category_description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProCategory value) {
        // Bind positions follow the column list in the INSERT above: 1 id, 2 name, 3 nick, 4
        // description.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindString(2, value.getCategoryName());
        stmt.bindString(3, value.getCategoryNick());
        stmt.bindString(4, value.getCategoryDescription());
      }
    };
    this.__insertionAdapterOfProChannel = new EntityInsertionAdapter<ProChannel>(__db) {
      @Override
      protected String createQuery() {
        // Same zero-to-NULL rule as for categories, applied to channel_id only; category_id is
        // bound as given, so it must already name the intended category.
        return "INSERT OR IGNORE INTO `pro_channels` (`channel_id`,`category_id`,`channel_name`,`channel_nick`,`channel_description`,`is_selected`,`is_unconfirmed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProChannel value) {
        stmt.bindLong(1, value.getChannelId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindString(3, value.getChannelName());
        stmt.bindString(4, value.getChannelNick());
        stmt.bindString(5, value.getChannelDescription());
        // SQLite has no boolean type, so the flags are written as 1 for true and 0 for false; the
        // read paths below reverse this with "!= 0".
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isUnconfirmed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__updateAdapterOfProCategory = new EntityDeletionOrUpdateAdapter<ProCategory>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, which then
        // rolls back the surrounding transaction in the calling method.
        return "UPDATE OR ABORT `pro_categories` SET `category_id` = ?,`category_name` = ?,`category_nick` = ?,`category_description` = ? WHERE `category_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindString(2, value.getCategoryName());
        stmt.bindString(3, value.getCategoryNick());
        stmt.bindString(4, value.getCategoryDescription());
        // The id is bound twice: once as the new value in SET and once in WHERE to find the row,
        // so the update never changes which category_id the row has.
        stmt.bindLong(5, value.getCategoryId());
      }
    };
    this.__updateAdapterOfProChannel = new EntityDeletionOrUpdateAdapter<ProChannel>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column of the channel row selected by channel_id, including both flags
        // and the owning category_id.
        return "UPDATE OR ABORT `pro_channels` SET `channel_id` = ?,`category_id` = ?,`channel_name` = ?,`channel_nick` = ?,`channel_description` = ?,`is_selected` = ?,`is_unconfirmed` = ? WHERE `channel_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProChannel value) {
        stmt.bindLong(1, value.getChannelId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindString(3, value.getChannelName());
        stmt.bindString(4, value.getChannelNick());
        stmt.bindString(5, value.getChannelDescription());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isUnconfirmed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Parameter 8 is the WHERE key; parameters 1 to 7 mirror the SET list in order.
        stmt.bindLong(8, value.getChannelId());
      }
    };
    // Updates the selection flag of channels that match on nick, category and the unconfirmed flag
    // all at once; the four placeholders are bound in setChannelSelected.
    this.__preparedStmtOfSetChannelSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE pro_channels SET is_selected = ?\n"
                + "        WHERE channel_nick = ? AND category_id = ? AND is_unconfirmed = ?\n"
                + "        ";
        return _query;
      }
    };
    // Takes no parameters and sets is_selected to 1 on every channel row, whatever its category or
    // unconfirmed flag.
    this.__preparedStmtOfSubscribeAllChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE pro_channels SET is_selected = 1\n"
                + "        ";
        return _query;
      }
    };
    // Deletes only rows flagged unconfirmed; a confirmed channel with the same nick and category
    // stays.
    this.__preparedStmtOfDeleteUnconfirmedChannelByNick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM pro_channels \n"
                + "        WHERE channel_nick = ? AND category_id = ? AND is_unconfirmed = 1\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pro_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pro_channels";
        return _query;
      }
    };
    // Removes every unconfirmed channel in every category with one statement.
    this.__preparedStmtOfDeleteAllUnconfirmed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pro_channels WHERE is_unconfirmed = 1";
        return _query;
      }
    };
  }

  // All list items are inserted in one transaction, so they are committed together or not at all
  // if any insert throws.
  @Override
  public List<Long> insert(final List<? extends ProCategory> obj) {
    // Room check that throws if this blocking call runs inside a coroutine-based transaction,
    // where it could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in list order; for a row skipped by OR IGNORE the platform's
      // executeInsert yields -1 in that slot.
      List<Long> _result = __insertionAdapterOfProCategory.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; if the insert threw, it
      // rolls back instead.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ProCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored because it conflicted with an
      // existing one.
      long _result = __insertionAdapterOfProCategory.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ProChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one channel under OR IGNORE; a -1 result means nothing was written.
      long _result = __insertionAdapterOfProChannel.insertAndReturnId(channel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped here; updateCategory performs the same update
      // but returns it.
      __updateAdapterOfProCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProCategory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element; an abort on any element throws and rolls back every
      // earlier one in this list.
      __updateAdapterOfProCategory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCategory(final ProCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the category's id, since UPDATE never inserts.
      int _total = __updateAdapterOfProCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChannel(final ProChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many channel rows matched channel_id and were rewritten, 0 or 1 when
      // channel_id is the table key.
      int _total = __updateAdapterOfProChannel.handle(channel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass implementation in one transaction, so all database calls it makes commit
  // or roll back together; the callback is passed through untouched.
  @Override
  public void insertOrUpdate(final ProCategory obj,
      final Function1<? super ProCategory, Unit> updateCallback) {
    // This method skips assertNotSuspendingTransaction, unlike the single-statement methods above.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(obj, updateCallback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends ProCategory> objList,
      final Function1<? super List<? extends ProCategory>, Unit> updateCallback) {
    __db.beginTransaction();
    try {
      // The whole list, including whatever the superclass does per item, runs in a single
      // transaction.
      super.insertOrUpdate(objList, updateCallback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannels(final List<ProChannel> channels) {
    __db.beginTransaction();
    try {
      // Every write the superclass makes for these channels shares this one transaction.
      super.updateChannels(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // If any delete inside the superclass call throws, setTransactionSuccessful is skipped and
      // all of them roll back.
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setChannelSelected(final int proCategoryId, final String channelNick,
      final boolean isSelected, final boolean isUnconfirmed) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; its parameters are rebound on each call, so old values
    // never leak between calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetChannelSelected.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: 1 new is_selected, 2 nick, 3 category id, 4 is_unconfirmed.
    // For example (5, "x", true, false) sets is_selected = 1 where channel_nick = 'x', category_id
    // = 5 and is_unconfirmed = 0.
    final int _tmp = isSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, channelNick);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, proCategoryId);
    _argIndex = 4;
    final int _tmp_1 = isUnconfirmed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // Two nested finally blocks: the inner one ends the transaction and the outer one hands the
    // statement back, so both happen even if the update throws.
    try {
      __db.beginTransaction();
      try {
        // The returned count is the number of rows whose flag was written, 0 when nothing matches.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetChannelSelected.release(_stmt);
    }
  }

  @Override
  public int subscribeAllChannels() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the statement sets every channel's is_selected to 1 and returns how
    // many rows it touched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubscribeAllChannels.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSubscribeAllChannels.release(_stmt);
    }
  }

  @Override
  public int deleteUnconfirmedChannelByNick(final int proCategoryId, final String channelNick) {
    __db.assertNotSuspendingTransaction();
    // The nick is bound to parameter 1 and the category to 2; the unconfirmed flag is fixed at 1
    // in the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnconfirmedChannelByNick.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, channelNick);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, proCategoryId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of unconfirmed rows removed; 0 leaves the table unchanged.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUnconfirmedChannelByNick.release(_stmt);
    }
  }

  @Override
  public List<ProCategory> getProCategories() {
    final String _sql = "SELECT * FROM pro_categories";
    // RoomSQLiteQuery comes from a pool; the finally block below releases it so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used as returned and not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryNick = CursorUtil.getColumnIndexOrThrow(_cursor, "category_nick");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      // The cursor's row count sizes the list up front; an empty table yields an empty list, not
      // null.
      final List<ProCategory> _result = new ArrayList<ProCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Columns are looked up by name once before the loop, so the row mapping does not depend
        // on the table's column order.
        _result.add(new ProCategory(_cursor.getInt(_cursorIndexOfCategoryId),_cursor.getString(_cursorIndexOfCategoryName),_cursor.getString(_cursorIndexOfCategoryNick),_cursor.getString(_cursorIndexOfCategoryDescription)));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProChannel> getProChannels() {
    final String _sql = "SELECT * FROM pro_channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Both flags are read as integers and any non-zero value becomes true.
        _result.add(new ProChannel(_cursor.getInt(_cursorIndexOfChannelId),_cursor.getInt(_cursorIndexOfCategoryId),_cursor.getString(_cursorIndexOfChannelName),_cursor.getString(_cursorIndexOfChannelNick),_cursor.getString(_cursorIndexOfChannelDescription),_cursor.getInt(_cursorIndexOfIsSelected) != 0,_cursor.getInt(_cursorIndexOfIsUnconfirmed) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteCategory(final String categoryNick) {
    // Deletes from pro_categories by nick and returns the number of category rows removed.
    return deleteByNick("DELETE FROM pro_categories WHERE category_nick = ?", categoryNick);
  }

  @Override
  public int deleteChannel(final String channelNick) {
    // Matches channel_nick in every category and both confirmed and unconfirmed rows, so one call
    // may remove several rows.
    return deleteByNick("DELETE FROM pro_channels WHERE channel_nick = ?", channelNick);
  }

  // One statement per call: the nick is bound as the only argument, in a transaction.
  private int deleteByNick(final String sql, final String nick) {
    // Unlike the shared statements above, the SQL arrives as an argument and is compiled anew on
    // every call.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    _stmt.bindString(1, nick);
    __db.beginTransaction();
    try {
      // The returned count is the number of rows with that nick that were deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every category row and returns how many there were.
  @Override
  public int deleteAllProCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProCategories.release(_stmt);
    }
  }

  // Deletes every channel row, selected or not, confirmed or not.
  @Override
  public int deleteAllProChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProChannels.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProChannels.release(_stmt);
    }
  }

  // Returns the number of unconfirmed channels removed across all categories.
  @Override
  public int deleteAllUnconfirmed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnconfirmed.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUnconfirmed.release(_stmt);
    }
  }

  // Emits categories each paired with their channels, and emits again whenever either table
  // changes.
  @Override
  public Flow<List<ProCategoryWithChannels>> getProCategoriesAsFlow() {
    // The Callable below binds and runs this one pooled query object on every emission, and
    // releases it only in finalize.
    final String _sql = "SELECT * FROM pro_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list holds both tables because the result includes channel rows; the true flag
    // asks Room to run the query in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"pro_channels","pro_categories"}, new Callable<List<ProCategoryWithChannels>>() {
      @Override
      public List<ProCategoryWithChannels> call() throws Exception {
        // One transaction covers the category read and the channel query, so both see the same
        // state of the database.
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the result into memory where needed; this cursor is
          // walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryNick = CursorUtil.getColumnIndexOrThrow(_cursor, "category_nick");
            final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
            // Maps each category_id to the list of channels that will be filled by the relation
            // query.
            final LongSparseArray<ArrayList<ProChannel>> _collectionproChannels = new LongSparseArray<ArrayList<ProChannel>>();
            // First pass collects every category id as a key with an empty list, so categories
            // with no channels still get a list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              // Duplicate ids collapse into one key, so the relation query binds each id only
              // once.
              if (!_collectionproChannels.containsKey(_tmpKey)) {
                _collectionproChannels.put(_tmpKey, new ArrayList<ProChannel>());
              }
            }
            // Rewinds to before the first row, so the second loop starts reading from the first
            // category again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place with one IN query, or several when the key count
            // exceeds the bind limit.
            __fetchRelationshipproChannelsAsruRbcNewsStarterDatabaseEntitiesProChannel(_collectionproChannels);
            final List<ProCategoryWithChannels> _result = new ArrayList<ProCategoryWithChannels>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProCategoryWithChannels _item;
              final ProCategory _tmpPro;
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCategoryName;
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpCategoryNick;
              _tmpCategoryNick = _cursor.getString(_cursorIndexOfCategoryNick);
              final String _tmpCategoryDescription;
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
              _tmpPro = new ProCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryNick,_tmpCategoryDescription);
              final ArrayList<ProChannel> _tmpChannelsCollection;
              final long _tmpKey_1;
              // The id is read again as a long to match the map's key type; since every id was put
              // in the first pass, get returns a list here, possibly empty.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
              // With categories 3 and 7 and two channels whose category_id is 3, the map is {3:
              // [a, b], 7: []} and category 7 gets the empty list.
              _tmpChannelsCollection = _collectionproChannels.get(_tmpKey_1);
              _item = new ProCategoryWithChannels(_tmpPro,_tmpChannelsCollection);
              _result.add(_item);
            }
            // Marks the read transaction successful so endTransaction ends it without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to the pool only once the Callable is garbage collected, since
        // every emission reuses it.
        _statement.release();
      }
    });
  }

  // Returns the first category whose nick matches, or null when none does.
  @Override
  public ProCategory getProCategoryByNick(final String proCategoryNick) {
    final String _sql = "\n"
            + "        SELECT * FROM pro_categories \n"
            + "        WHERE category_nick = ?\n"
            + "        ";
    // Acquires a pooled query with room for exactly one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, proCategoryNick);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryNick = CursorUtil.getColumnIndexOrThrow(_cursor, "category_nick");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final ProCategory _result;
      // Only the first row is read; if several categories share the nick, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final String _tmpCategoryNick;
        _tmpCategoryNick = _cursor.getString(_cursorIndexOfCategoryNick);
        final String _tmpCategoryDescription;
        _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
        _result = new ProCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryNick,_tmpCategoryDescription);
      } else {
        // An empty result yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one channel by nick, category and unconfirmed flag, returning null when no row
  // matches all three.
  @Override
  public ProChannel getChannelByNick(final int proCategoryId, final String channelNick,
      final boolean isUnconfirmed) {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels \n"
            + "        WHERE channel_nick = ? AND category_id = ? AND is_unconfirmed = ?\n"
            + "        ";
    // Three arguments, bound in SQL order: nick, category id, then the flag as 1 or 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelNick);
    _argIndex = 2;
    _statement.bindLong(_argIndex, proCategoryId);
    _argIndex = 3;
    final int _tmp = isUnconfirmed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final ProChannel _result;
      // When several rows match, only the first one the cursor returns is used.
      if(_cursor.moveToFirst()) {
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId_1);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_2 != 0;
        _result = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every unconfirmed channel in every category, as a list that is empty when none exist.
  @Override
  public List<ProChannel> getUnconfirmedChannels() {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels \n"
            + "        WHERE is_unconfirmed = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_1 != 0;
        _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query filters only on nick and category, so confirmed and unconfirmed rows both match.
  @Override
  public boolean isChannelSelected(final int proCategoryId, final String channelNick) {
    final String _sql = "\n"
            + "        SELECT is_selected FROM pro_channels \n"
            + "        WHERE channel_nick = ? AND category_id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelNick);
    _argIndex = 2;
    _statement.bindLong(_argIndex, proCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Reads column 0, the only selected column, from the first row; with more than one match,
      // only that first row decides the answer.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A channel that is not found counts as not selected.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same filter as getUnconfirmedChannels, is_unconfirmed = 1, and maps rows the same
  // way.
  @Override
  public List<ProChannel> getAllUnconfirmedChannels() {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels WHERE is_unconfirmed = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_1 != 0;
        _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selected means confirmed (is_unconfirmed = 0) and is_selected = 1; either flag alone does not
  // qualify.
  @Override
  public List<ProChannel> getAllSelectedChannels() {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels WHERE is_unconfirmed = 0 AND is_selected = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_1 != 0;
        _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Flow form of getAllSelectedChannels, re-run whenever pro_channels changes.
  @Override
  public Flow<List<ProChannel>> getAllSelectedChannelsAsFlow() {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels WHERE is_unconfirmed = 0 AND is_selected = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only pro_channels and passes false, so no transaction is requested; the Callable
    // below begins none either.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pro_channels"}, new Callable<List<ProChannel>>() {
      @Override
      public List<ProChannel> call() throws Exception {
        // Runs on each emission using the same bound query object, which finalize releases.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
          final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
          final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProChannel _item;
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNick;
            _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
            final String _tmpChannelDescription;
            _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsUnconfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
            _tmpIsUnconfirmed = _tmp_1 != 0;
            _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query lives as long as the Callable, since every emission reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns confirmed channels whose is_selected is 0; unconfirmed rows are excluded whatever
  // their flag.
  @Override
  public List<ProChannel> getAllUnSelectedChannels() {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels WHERE is_unconfirmed = 0 AND is_selected = 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_1 != 0;
        _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the confirmed channels with this nick in any category; one nick can appear once per
  // category.
  @Override
  public List<ProChannel> getAllChannelsByNick(final String channelNick) {
    final String _sql = "\n"
            + "        SELECT * FROM pro_channels WHERE channel_nick = ? AND is_unconfirmed = 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelNick);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelNick = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_nick");
      final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_description");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsUnconfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unconfirmed");
      final List<ProChannel> _result = new ArrayList<ProChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNick;
        _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final boolean _tmpIsUnconfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
        _tmpIsUnconfirmed = _tmp_1 != 0;
        _item = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The WHERE clause checks only is_selected, so unconfirmed rows with the flag at 0 are counted
  // too.
  @Override
  public int getDeselectChannelsCount() {
    final String _sql = "\n"
            + "        SELECT COUNT() FROM pro_channels WHERE is_selected = 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT() yields one row even for an empty table, so this returns the count, 0 when nothing
      // matches.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required; every column maps to a primitive, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in the map with the channels whose category_id equals a key; keys with no
  // channels keep their empty lists.
  private void __fetchRelationshipproChannelsAsruRbcNewsStarterDatabaseEntitiesProChannel(
      final LongSparseArray<ArrayList<ProChannel>> _map) {
    // No keys means no IN list to build, so the query is skipped entirely.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query's bind parameters: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil splits the map into smaller maps and calls back into this method for each, so
      // every call stays under the bind limit while filling the same lists.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipproChannelsAsruRbcNewsStarterDatabaseEntitiesProChannel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds "... WHERE category_id IN (?,?,?)" with one placeholder per key, three for a map of
    // three keys.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `channel_id`,`category_id`,`channel_name`,`channel_nick`,`channel_description`,`is_selected`,`is_unconfirmed` FROM `pro_channels` WHERE `category_id` IN (");
    final int _inputSize = _map.size();
    // The placeholder count must equal the number of keys bound in the loop below, or binding
    // would fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // Pooled query sized for exactly the number of keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order starting at parameter 1, matching the placeholder
    // positions.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query joins the caller's transaction, if there is one, instead of opening its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up without throwing; -1 means the column is missing, and the method then returns
      // with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The column indexes are fixed because the SELECT names its columns explicitly in this
      // order.
      final int _cursorIndexOfChannelId = 0;
      final int _cursorIndexOfCategoryId = 1;
      final int _cursorIndexOfChannelName = 2;
      final int _cursorIndexOfChannelNick = 3;
      final int _cursorIndexOfChannelDescription = 4;
      final int _cursorIndexOfIsSelected = 5;
      final int _cursorIndexOfIsUnconfirmed = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key column gives the category id used to find which list this channel belongs to.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ProChannel> _tmpRelation = _map.get(_tmpKey);
        // Rows whose category id is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final ProChannel _item_1;
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final String _tmpChannelName;
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          final String _tmpChannelNick;
          _tmpChannelNick = _cursor.getString(_cursorIndexOfChannelNick);
          final String _tmpChannelDescription;
          _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
          final boolean _tmpIsUnconfirmed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnconfirmed);
          _tmpIsUnconfirmed = _tmp_1 != 0;
          _item_1 = new ProChannel(_tmpChannelId,_tmpCategoryId,_tmpChannelName,_tmpChannelNick,_tmpChannelDescription,_tmpIsSelected,_tmpIsUnconfirmed);
          // Appends to the caller's list in place; the callers read the same list objects
          // afterwards.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the query object acquired above is not released in this
      // method.
      _cursor.close();
    }
  }
}
