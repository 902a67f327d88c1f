/*
 * Room entity holding one category row in pro_categories_table; ProChannel rows link back to it
 * through the same category_id column.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "pro_categories_table",
    indices = [Index("category_id")]
)
data class ProCategory (
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    val categoryId: Int,

    @ColumnInfo(name = "category_name")
    val categoryName: String,

    @ColumnInfo(name = "category_nick")
    val categoryNick: String,

    @ColumnInfo(name = "description")
    val categoryDescription: String
)
