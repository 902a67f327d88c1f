/*
 * Stores and reads rows of the key_indicators table, each mapped to a KeyIndicator with fifteen
 * columns and matched by its tag. The constructor builds four reusable statement adapters: a
 * full-row INSERT OR IGNORE, a full-row update, a partial update that leaves `order` and `show`
 * alone, and a partial update that sets only `order` and `show`. Every write, including the
 * base-class composite operations, runs in a database transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads either run once through
 * CoroutinesRoom.execute as suspend calls, or return a Flow that re-runs its query each time
 * key_indicators is invalidated.
 */
package ru.valvario.news.starter.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import ru.valvario.news.starter.database.entities.IndicatorInfo;
import ru.valvario.news.starter.database.entities.KeyIndicator;
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate;

/**
 * Concrete DAO bound to the RoomDatabase passed to the constructor. Composite operations defined
 * in KeyIndicatorsDao are not rewritten here; they are only wrapped so their reads and writes
 * share one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyIndicatorsDao_Impl extends KeyIndicatorsDao {
  // Database that every adapter is created on and that every method uses to open transactions and
  // run queries, so all work here goes through one connection pool and one invalidation tracker.
  private final RoomDatabase __db;

  // Reused by both insert overloads; it binds all fifteen columns of a KeyIndicator.
  private final EntityInsertionAdapter<KeyIndicator> __insertionAdapterOfKeyIndicator;

  // Reused by both update overloads; it rewrites every column of the row whose tag matches.
  private final EntityDeletionOrUpdateAdapter<KeyIndicator> __updateAdapterOfKeyIndicator;

  // Writes an IndicatorInfo into key_indicators without touching the `order` and `show` columns,
  // which IndicatorInfo does not carry.
  private final EntityDeletionOrUpdateAdapter<IndicatorInfo> __updateAdapterOfIndicatorInfoAsKeyIndicator;

  // Writes only `order` and `show`, so quote data in the other columns is left as it was.
  private final EntityDeletionOrUpdateAdapter<KeyIndicatorVisibleUpdate> __updateAdapterOfKeyIndicatorVisibleUpdateAsKeyIndicator;

  // Only stores the database and builds the adapters; no SQL runs until one of the methods is
  // called.
  public KeyIndicatorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyIndicator = new EntityInsertionAdapter<KeyIndicator>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a row that would break a uniqueness or other constraint is skipped
        // without an error, and the insert methods then report -1 for it instead of a row id.
        return "INSERT OR IGNORE INTO `key_indicators` (`tag`,`diff_high`,`timestamp`,`bid`,`high`,`ask`,`dt`,`diff_low`,`chg_percent`,`chg_abs`,`value`,`low`,`closed`,`order`,`show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeyIndicator value) {
        // The tag is bound without a null check, so this path expects every KeyIndicator to carry
        // a tag.
        stmt.bindString(1, value.getTag());
        // Each nullable field is stored as SQL NULL rather than a default such as 0.0, which lets
        // the read paths below restore it as null.
        if (value.getDiffHigh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDiffHigh());
        }
        // The boxed timestamp is widened to long for binding; the read paths later take it back
        // with getInt.
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getBid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBid());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHigh());
        }
        if (value.getAsk() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAsk());
        }
        // dt is the only nullable text column, so it uses bindString rather than bindDouble.
        if (value.getDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDt());
        }
        if (value.getDiffLow() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDiffLow());
        }
        if (value.getChgPercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChgPercent());
        }
        if (value.getChgAbs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getChgAbs());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getValue());
        }
        if (value.getLow() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLow());
        }
        // SQLite has no boolean type, so closed is stored as 1 for true and 0 for false; the reads
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // order is a primitive int, so it is bound directly without a null branch.
        stmt.bindLong(14, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getShow() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    // Full-row update; apart from the extra WHERE parameter its binding matches the insert adapter
    // one for one.
    this.__updateAdapterOfKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicator>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw, so the enclosing
        // method never reaches setTransactionSuccessful and its transaction rolls back. tag
        // appears in both SET and WHERE, so a matched row keeps its tag.
        return "UPDATE OR ABORT `key_indicators` SET `tag` = ?,`diff_high` = ?,`timestamp` = ?,`bid` = ?,`high` = ?,`ask` = ?,`dt` = ?,`diff_low` = ?,`chg_percent` = ?,`chg_abs` = ?,`value` = ?,`low` = ?,`closed` = ?,`order` = ?,`show` = ? WHERE `tag` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeyIndicator value) {
        stmt.bindString(1, value.getTag());
        if (value.getDiffHigh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDiffHigh());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getBid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBid());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHigh());
        }
        if (value.getAsk() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAsk());
        }
        if (value.getDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDt());
        }
        if (value.getDiffLow() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDiffLow());
        }
        if (value.getChgPercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChgPercent());
        }
        if (value.getChgAbs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getChgAbs());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getValue());
        }
        if (value.getLow() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLow());
        }
        final int _tmp;
        _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getShow() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // Parameter 16 is the WHERE key and gets the same tag as parameter 1; for tag "A" the row
        // with tag "A" is rewritten and stays "A". A tag with no row matches nothing and updates
        // zero rows without error.
        stmt.bindString(16, value.getTag());
      }
    };
    // Same statement shape as the full update minus `order` and `show`, so writes through it keep
    // whatever position and visibility a row already has.
    this.__updateAdapterOfIndicatorInfoAsKeyIndicator = new EntityDeletionOrUpdateAdapter<IndicatorInfo>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen SET parameters plus the WHERE tag make fourteen placeholders in total.
        return "UPDATE OR ABORT `key_indicators` SET `tag` = ?,`diff_high` = ?,`timestamp` = ?,`bid` = ?,`high` = ?,`ask` = ?,`dt` = ?,`diff_low` = ?,`chg_percent` = ?,`chg_abs` = ?,`value` = ?,`low` = ?,`closed` = ? WHERE `tag` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IndicatorInfo value) {
        stmt.bindString(1, value.getTag());
        if (value.getDiffHigh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDiffHigh());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getBid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBid());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHigh());
        }
        if (value.getAsk() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAsk());
        }
        if (value.getDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDt());
        }
        if (value.getDiffLow() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDiffLow());
        }
        if (value.getChgPercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChgPercent());
        }
        if (value.getChgAbs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getChgAbs());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getValue());
        }
        if (value.getLow() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLow());
        }
        final int _tmp;
        _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The WHERE tag moves to index 14 because this statement has two fewer SET columns than
        // the full update.
        stmt.bindString(14, value.getTag());
      }
    };
    // Narrowest update: only tag, `order` and `show` are set, and tag is set to the value it is
    // matched on.
    this.__updateAdapterOfKeyIndicatorVisibleUpdateAsKeyIndicator = new EntityDeletionOrUpdateAdapter<KeyIndicatorVisibleUpdate>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders: three SET values, then the WHERE tag.
        return "UPDATE OR ABORT `key_indicators` SET `tag` = ?,`order` = ?,`show` = ? WHERE `tag` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeyIndicatorVisibleUpdate value) {
        stmt.bindString(1, value.getTag());
        stmt.bindLong(2, value.getOrder());
        final int _tmp;
        _tmp = value.getShow() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Index 4 repeats the tag from index 1 so the WHERE clause picks out the row being
        // changed.
        stmt.bindString(4, value.getTag());
      }
    };
  }

  @Override
  public long insert(final KeyIndicator obj) {
    // Fails fast if called from a context inherited from a suspending Room transaction, where this
    // blocking transaction would not join the suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfKeyIndicator.insertAndReturnId(obj);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception, so the transaction is always closed and the connection
      // released.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends KeyIndicator> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each skipped row; since the whole list shares
      // one transaction, an exception part-way through rolls back the rows already inserted.
      List<Long> _result = __insertionAdapterOfKeyIndicator.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KeyIndicator obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so callers cannot tell an updated row from
      // a tag that matched nothing.
      __updateAdapterOfKeyIndicator.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends KeyIndicator> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated under one transaction, so one failing row undoes the others.
      __updateAdapterOfKeyIndicator.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIndicatorsInfo(final IndicatorInfo indicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the thirteen market-data columns are written, keyed by the IndicatorInfo's tag.
      __updateAdapterOfIndicatorInfoAsKeyIndicator.handle(indicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateVisibility(final List<KeyIndicatorVisibleUpdate> indicatorUpdates,
      Continuation<? super Integer> __continuation) {
    // Passing true asks CoroutinesRoom to run the callable as a transaction off the caller's
    // thread. The Object return is the suspend-function form seen from Java: either the Integer
    // result or a suspension marker, with the result delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Opens a transaction inside the one CoroutinesRoom already holds, so the whole batch
        // commits or rolls back as one unit.
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows changed across the list; for three updates where only two
          // tags exist, _total is 2.
          int _total = __updateAdapterOfKeyIndicatorVisibleUpdateAsKeyIndicator.handleMultiple(indicatorUpdates);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, __continuation);
  }

  @Override
  public void insertOrUpdate(final KeyIndicator obj,
      final Function1<? super KeyIndicator, Unit> updateCallback) {
    // Unlike the plain insert and update methods there is no assertNotSuspendingTransaction here.
    // The base-class logic, and the callback if that logic calls it, run inside this transaction,
    // so an exception from either rolls back every write they made.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(obj, updateCallback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends KeyIndicator> objList,
      final Function1<? super List<? extends KeyIndicator>, Unit> updateCallback) {
    __db.beginTransaction();
    try {
      // List form of the same wrapping: the base-class logic for the whole list commits as one
      // transaction or not at all.
      super.insertOrUpdate(objList, updateCallback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIndicators(final List<KeyIndicator> keyIndicators) {
    __db.beginTransaction();
    try {
      // Wraps the base-class updateIndicators so all its writes for the list land together or not
      // at all.
      super.updateIndicators(keyIndicators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mainScreenIndicators(final String[] availableIndicators,
      Continuation<? super List<KeyIndicator>> __continuation) {
    // The SQL is assembled at call time because the IN list needs one placeholder per requested
    // tag.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM key_indicators");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE tag in (");
    // Example: three tags give "?,?,?" below and three bound arguments; a zero-length array gives
    // an empty IN list and no arguments.
    final int _inputSize = availableIndicators.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // show = 1 keeps only rows marked visible; hidden rows are left out even if their tag was
    // requested.
    _stringBuilder.append(") and show = 1");
    _stringBuilder.append("\n");
    // order is quoted because ORDER is an SQL keyword; rows come back in ascending `order`.
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The 0 is the count of fixed parameters besides the IN list, so the argument count equals the
    // number of tags.
    final int _argCount = 0 + _inputSize;
    // The query object comes from a shared pool and must be released exactly once; in this
    // one-shot method that happens in the finally block of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Tags are bound to indexes 1..n in array order. A tag listed twice only repeats a value
    // inside IN, so its row still appears once.
    for (String _item : availableIndicators) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs without a transaction; the callable runs once and its list
    // resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyIndicator>>() {
      @Override
      public List<KeyIndicator> call() throws Exception {
        // The cursor is read straight from the database; the finally block below closes it on
        // every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop instead of once per row; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfDiffHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_high");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfDiffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_low");
          final int _cursorIndexOfChgPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_percent");
          final int _cursorIndexOfChgAbs = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_abs");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // Sizing the list from the row count avoids regrowing it while rows are added.
          final List<KeyIndicator> _result = new ArrayList<KeyIndicator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicator _item;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Double _tmpDiffHigh;
            if (_cursor.isNull(_cursorIndexOfDiffHigh)) {
              _tmpDiffHigh = null;
            } else {
              _tmpDiffHigh = _cursor.getDouble(_cursorIndexOfDiffHigh);
            }
            // Stored with bindLong but read with getInt, giving the Integer the KeyIndicator
            // constructor takes.
            final Integer _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            }
            final Double _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getDouble(_cursorIndexOfBid);
            }
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpAsk;
            if (_cursor.isNull(_cursorIndexOfAsk)) {
              _tmpAsk = null;
            } else {
              _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk);
            }
            final String _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getString(_cursorIndexOfDt);
            }
            final Double _tmpDiffLow;
            if (_cursor.isNull(_cursorIndexOfDiffLow)) {
              _tmpDiffLow = null;
            } else {
              _tmpDiffLow = _cursor.getDouble(_cursorIndexOfDiffLow);
            }
            final Double _tmpChgPercent;
            if (_cursor.isNull(_cursorIndexOfChgPercent)) {
              _tmpChgPercent = null;
            } else {
              _tmpChgPercent = _cursor.getDouble(_cursorIndexOfChgPercent);
            }
            final Double _tmpChgAbs;
            if (_cursor.isNull(_cursorIndexOfChgAbs)) {
              _tmpChgAbs = null;
            } else {
              _tmpChgAbs = _cursor.getDouble(_cursorIndexOfChgAbs);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            // closed and show are NOT NULL booleans here, so they skip the isNull check and any
            // non-zero stored value reads as true.
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp_1 != 0;
            // The argument order must match the KeyIndicator constructor; changing the entity's
            // field order means changing every such call in this class.
            _item = new KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query for reuse; after this the statement must not be touched
          // again, which is why this happens only after the cursor is finished.
          _statement.release();
        }
      }
    }, __continuation);
  }

  // Same query and binding as mainScreenIndicators, but the result is a stream that re-emits
  // instead of a single list.
  @Override
  public Flow<List<KeyIndicator>> mainScreenIndicatorsAsFlow(final String[] availableIndicators) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM key_indicators");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE tag in (");
    final int _inputSize = availableIndicators.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and show = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : availableIndicators) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The flow watches key_indicators; each change to that table re-runs call and emits a fresh
    // list, so any of the writes above makes collectors receive the new visible set.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"key_indicators"}, new Callable<List<KeyIndicator>>() {
      @Override
      public List<KeyIndicator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfDiffHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_high");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfDiffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_low");
          final int _cursorIndexOfChgPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_percent");
          final int _cursorIndexOfChgAbs = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_abs");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final List<KeyIndicator> _result = new ArrayList<KeyIndicator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicator _item_1;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Double _tmpDiffHigh;
            if (_cursor.isNull(_cursorIndexOfDiffHigh)) {
              _tmpDiffHigh = null;
            } else {
              _tmpDiffHigh = _cursor.getDouble(_cursorIndexOfDiffHigh);
            }
            final Integer _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            }
            final Double _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getDouble(_cursorIndexOfBid);
            }
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpAsk;
            if (_cursor.isNull(_cursorIndexOfAsk)) {
              _tmpAsk = null;
            } else {
              _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk);
            }
            final String _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getString(_cursorIndexOfDt);
            }
            final Double _tmpDiffLow;
            if (_cursor.isNull(_cursorIndexOfDiffLow)) {
              _tmpDiffLow = null;
            } else {
              _tmpDiffLow = _cursor.getDouble(_cursorIndexOfDiffLow);
            }
            final Double _tmpChgPercent;
            if (_cursor.isNull(_cursorIndexOfChgPercent)) {
              _tmpChgPercent = null;
            } else {
              _tmpChgPercent = _cursor.getDouble(_cursorIndexOfChgPercent);
            }
            final Double _tmpChgAbs;
            if (_cursor.isNull(_cursorIndexOfChgAbs)) {
              _tmpChgAbs = null;
            } else {
              _tmpChgAbs = _cursor.getDouble(_cursorIndexOfChgAbs);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp_1 != 0;
            _item_1 = new KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound because call runs again
          // after every table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage collected, since the
        // flow may query with it any number of times before that.
        _statement.release();
      }
    });
  }

  // Like mainScreenIndicators but with no show filter, so hidden rows for the requested tags are
  // returned too.
  @Override
  public Object loadAvailable(final String[] availableIndicators,
      Continuation<? super List<KeyIndicator>> __continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM key_indicators");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE tag in (");
    final int _inputSize = availableIndicators.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Visible rows come first, then hidden ones, each group by ascending `order`; rows (show 0,
    // order 1), (show 1, order 5), (show 1, order 2) come back as order 2, 5, then 1.
    _stringBuilder.append("        ORDER BY show desc, `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : availableIndicators) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyIndicator>>() {
      @Override
      public List<KeyIndicator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfDiffHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_high");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfDiffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_low");
          final int _cursorIndexOfChgPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_percent");
          final int _cursorIndexOfChgAbs = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_abs");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final List<KeyIndicator> _result = new ArrayList<KeyIndicator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyIndicator _item;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Double _tmpDiffHigh;
            if (_cursor.isNull(_cursorIndexOfDiffHigh)) {
              _tmpDiffHigh = null;
            } else {
              _tmpDiffHigh = _cursor.getDouble(_cursorIndexOfDiffHigh);
            }
            final Integer _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            }
            final Double _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getDouble(_cursorIndexOfBid);
            }
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpAsk;
            if (_cursor.isNull(_cursorIndexOfAsk)) {
              _tmpAsk = null;
            } else {
              _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk);
            }
            final String _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getString(_cursorIndexOfDt);
            }
            final Double _tmpDiffLow;
            if (_cursor.isNull(_cursorIndexOfDiffLow)) {
              _tmpDiffLow = null;
            } else {
              _tmpDiffLow = _cursor.getDouble(_cursorIndexOfDiffLow);
            }
            final Double _tmpChgPercent;
            if (_cursor.isNull(_cursorIndexOfChgPercent)) {
              _tmpChgPercent = null;
            } else {
              _tmpChgPercent = _cursor.getDouble(_cursorIndexOfChgPercent);
            }
            final Double _tmpChgAbs;
            if (_cursor.isNull(_cursorIndexOfChgAbs)) {
              _tmpChgAbs = null;
            } else {
              _tmpChgAbs = _cursor.getDouble(_cursorIndexOfChgAbs);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp_1 != 0;
            _item = new KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

  // Returns just the tags of visible requested rows, in display order, without building
  // KeyIndicator objects.
  @Override
  public Object loadAvailableTags(final String[] availableIndicators,
      Continuation<? super List<String>> __continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Only the tag column is selected, so the loop reads it by position instead of looking it up
    // by name.
    _stringBuilder.append("        SELECT tag FROM key_indicators");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE tag in (");
    final int _inputSize = availableIndicators.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and show = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : availableIndicators) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is tag, the single selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

  // One-shot lookup of a single row by its tag, resolving to null when there is none.
  @Override
  public Object loadIndicator(final String tag,
      Continuation<? super KeyIndicator> __continuation) {
    // Fixed SQL with one placeholder, so no builder is needed as for the IN-list queries.
    final String _sql = "SELECT * FROM key_indicators WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyIndicator>() {
      @Override
      public KeyIndicator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfDiffHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_high");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfDiffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_low");
          final int _cursorIndexOfChgPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_percent");
          final int _cursorIndexOfChgAbs = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_abs");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final KeyIndicator _result;
          // Only the first row is read; if the tag matches nothing, moveToFirst is false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Double _tmpDiffHigh;
            if (_cursor.isNull(_cursorIndexOfDiffHigh)) {
              _tmpDiffHigh = null;
            } else {
              _tmpDiffHigh = _cursor.getDouble(_cursorIndexOfDiffHigh);
            }
            final Integer _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            }
            final Double _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getDouble(_cursorIndexOfBid);
            }
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpAsk;
            if (_cursor.isNull(_cursorIndexOfAsk)) {
              _tmpAsk = null;
            } else {
              _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk);
            }
            final String _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getString(_cursorIndexOfDt);
            }
            final Double _tmpDiffLow;
            if (_cursor.isNull(_cursorIndexOfDiffLow)) {
              _tmpDiffLow = null;
            } else {
              _tmpDiffLow = _cursor.getDouble(_cursorIndexOfDiffLow);
            }
            final Double _tmpChgPercent;
            if (_cursor.isNull(_cursorIndexOfChgPercent)) {
              _tmpChgPercent = null;
            } else {
              _tmpChgPercent = _cursor.getDouble(_cursorIndexOfChgPercent);
            }
            final Double _tmpChgAbs;
            if (_cursor.isNull(_cursorIndexOfChgAbs)) {
              _tmpChgAbs = null;
            } else {
              _tmpChgAbs = _cursor.getDouble(_cursorIndexOfChgAbs);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp_1 != 0;
            _result = new KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow);
          } else {
            // A missing row gives null, not an exception, so callers must handle the null
            // KeyIndicator.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

  // Stream form of loadIndicator: it emits null while no row has this tag and emits the row again
  // after each change to key_indicators.
  @Override
  public Flow<KeyIndicator> loadIndicatorAsFlow(final String tag) {
    final String _sql = "SELECT * FROM key_indicators WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    // Any write to key_indicators re-runs this query, even one to a different tag, so collectors
    // can receive the same row more than once.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"key_indicators"}, new Callable<KeyIndicator>() {
      @Override
      public KeyIndicator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfDiffHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_high");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfDiffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_low");
          final int _cursorIndexOfChgPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_percent");
          final int _cursorIndexOfChgAbs = CursorUtil.getColumnIndexOrThrow(_cursor, "chg_abs");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final KeyIndicator _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Double _tmpDiffHigh;
            if (_cursor.isNull(_cursorIndexOfDiffHigh)) {
              _tmpDiffHigh = null;
            } else {
              _tmpDiffHigh = _cursor.getDouble(_cursorIndexOfDiffHigh);
            }
            final Integer _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            }
            final Double _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getDouble(_cursorIndexOfBid);
            }
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpAsk;
            if (_cursor.isNull(_cursorIndexOfAsk)) {
              _tmpAsk = null;
            } else {
              _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk);
            }
            final String _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getString(_cursorIndexOfDt);
            }
            final Double _tmpDiffLow;
            if (_cursor.isNull(_cursorIndexOfDiffLow)) {
              _tmpDiffLow = null;
            } else {
              _tmpDiffLow = _cursor.getDouble(_cursorIndexOfDiffLow);
            }
            final Double _tmpChgPercent;
            if (_cursor.isNull(_cursorIndexOfChgPercent)) {
              _tmpChgPercent = null;
            } else {
              _tmpChgPercent = _cursor.getDouble(_cursorIndexOfChgPercent);
            }
            final Double _tmpChgAbs;
            if (_cursor.isNull(_cursorIndexOfChgAbs)) {
              _tmpChgAbs = null;
            } else {
              _tmpChgAbs = _cursor.getDouble(_cursorIndexOfChgAbs);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp_1 != 0;
            _result = new KeyIndicator(_tmpTag,_tmpDiffHigh,_tmpTimestamp,_tmpBid,_tmpHigh,_tmpAsk,_tmpDt,_tmpDiffLow,_tmpChgPercent,_tmpChgAbs,_tmpValue,_tmpLow,_tmpClosed,_tmpOrder,_tmpShow);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run while the statement is kept for the next one; its
          // release happens in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column maps to a string, number or boolean that SQLite handles directly, so this DAO
  // asks for no type converters and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
