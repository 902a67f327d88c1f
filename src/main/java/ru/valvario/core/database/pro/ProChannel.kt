/*
 * Room entity for channel rows in pro_channel, each tied to one category through the category_nick
 * column.
 */
package ru.valvario.core.database.pro

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The primary key is the channel_id and channel_nick pair, so one id may repeat under another
 * nick; deleting a category deletes its channels too, and the index covers that foreign-key
 * column.
 */
@Entity(
    tableName = "pro_channel",
    primaryKeys = ["channel_id", "channel_nick"],
    foreignKeys = [
        ForeignKey(
            entity = ProCategory::class,
            parentColumns = ["category_nick"],
            childColumns = ["category_nick"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["category_nick"])]
)
data class ProChannel(
    @ColumnInfo(name = "channel_id")
    val channelId: Int,
    @ColumnInfo(name = "category_nick")
    val categoryNick: String,
    @ColumnInfo(name = "channel_name")
    val channelName: String,
    @ColumnInfo(name = "channel_nick")
    val channelNick: String,
    @ColumnInfo(name = "channel_description")
    val channelDescription: String,
    @ColumnInfo(name = "is_selected")
    val isSelected: Boolean,
)
