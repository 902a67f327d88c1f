/*
 * Room entity for one category row, keyed by its nick, which channel rows point to through their
 * category_nick column.
 */
package ru.valvario.core.database.pro

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProCategory(
    @PrimaryKey
    @ColumnInfo(name = "category_nick")
    val categoryNick: String,
    @ColumnInfo(name = "category_name")
    val categoryName: String,
    @ColumnInfo(name = "category_description")
    val categoryDescription: String,
)
