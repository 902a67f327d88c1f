/*
 * Implements VideoViewedMarkDao over the video_viewed_marks table. insert and deleteMarks each run
 * as a write inside a transaction, and insert goes through an adapter built once in init.
 * getAllFlow returns a Flow that rereads the whole table whenever Room sees that table change.
 * Rows map back to VideoViewedMarkEntity after the two column positions are looked up by name.
 */
package ru.valvario.core.database.video

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class VideoViewedMarkDao_Impl(
  __db: RoomDatabase,
) : VideoViewedMarkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfVideoViewedMarkEntity: EntityInsertAdapter<VideoViewedMarkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVideoViewedMarkEntity = object : EntityInsertAdapter<VideoViewedMarkEntity>() {
      // REPLACE on the video_id primary key means marking the same video again overwrites its
      // viewed_timestamp rather than adding a second row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `video_viewed_marks` (`video_id`,`viewed_timestamp`) VALUES (?,?)"

      // Positions 1 and 2 follow the column list; both fields are non-null, so no NULL is ever
      // bound.
      protected override fun bind(statement: SQLiteStatement, entity: VideoViewedMarkEntity) {
        statement.bindText(1, entity.videoId)
        statement.bindLong(2, entity.viewedTimestamp)
      }
    }
  }

  public override suspend fun insert(mark: VideoViewedMarkEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfVideoViewedMarkEntity.insert(_connection, mark)
    }
  }

  public override fun getAllFlow(): Flow<List<VideoViewedMarkEntity>> {
    val _sql: String = "SELECT * FROM video_viewed_marks"
    // The table name array tells Room which table's changes re-run this block, so each insert or
    // deleteMarks leads to a fresh full list. The false flag runs each read outside a transaction.
    return createFlow(__db, false, arrayOf("video_viewed_marks")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _columnIndexOfViewedTimestamp: Int = getColumnIndexOrThrow(_stmt, "viewed_timestamp")
        val _result: MutableList<VideoViewedMarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoViewedMarkEntity
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          val _tmpViewedTimestamp: Long
          _tmpViewedTimestamp = _stmt.getLong(_columnIndexOfViewedTimestamp)
          _item = VideoViewedMarkEntity(_tmpVideoId,_tmpViewedTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMarks(beforeTimestamp: Long) {
    val _sql: String = """
        DELETE FROM video_viewed_marks 
        WHERE viewed_timestamp < ?
        """
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single placeholder takes beforeTimestamp: with 1000, a mark at 999 is deleted and
        // one at 1000 is kept.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, beforeTimestamp)
        // One step() executes the DELETE, which yields no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
