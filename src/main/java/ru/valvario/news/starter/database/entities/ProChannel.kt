/*
 * Room entity storing one channel listed under a category, with selection and unconfirmed flags.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "pro_channels_table",
    primaryKeys = ["category_id", "channel_id"]
)
data class ProChannel (
    @ColumnInfo(name = "channel_id")
    val channelId: Int,

    @ColumnInfo(name = "category_id", index = true)
    val categoryId: Int,

    @ColumnInfo(name = "channel_name")
    val channelName: String,

    @ColumnInfo(name = "channel_nick")
    val channelNick: String,

    @ColumnInfo(name = "channel_description")
    val channelDescription: String,

    @ColumnInfo(name = "is_selected")
    val isSelected: Boolean,

    @ColumnInfo(name = "is_unconfirmed")
    val isUnconfirmed: Boolean
)
