/*
 * Holds one tag's display order and visibility, with order stored in the m_order column.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeyIndicatorVisibleUpdate(
        @PrimaryKey
        val tag: String,
        @ColumnInfo(name = "m_order")
        val order: Int,
        val show: Boolean
)
