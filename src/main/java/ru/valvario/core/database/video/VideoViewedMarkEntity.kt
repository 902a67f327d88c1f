/*
 * Stores one viewed mark per video, since video_id is the primary key, along with a Long
 * viewed_timestamp.
 */
package ru.valvario.core.database.video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "video_viewed_marks",
)
data class VideoViewedMarkEntity(
    @PrimaryKey @ColumnInfo(name = "video_id") val videoId: String,
    @ColumnInfo(name = "viewed_timestamp") val viewedTimestamp: Long
)
