/*
 * Room DAO for per-video viewed marks: upsert a mark, observe all marks, and prune marks older
 * than a cutoff.
 */
package ru.valvario.core.database.video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoViewedMarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mark: VideoViewedMarkEntity)

    @Query("SELECT * FROM video_viewed_marks")
    fun getAllFlow(): Flow<List<VideoViewedMarkEntity>>

    /**
     * The cutoff is exclusive, so a mark stamped exactly beforeTimestamp stays.
     */
    @Query("""
        DELETE FROM video_viewed_marks 
        WHERE viewed_timestamp < :beforeTimestamp
        """)
    suspend fun deleteMarks(beforeTimestamp: Long)
}
