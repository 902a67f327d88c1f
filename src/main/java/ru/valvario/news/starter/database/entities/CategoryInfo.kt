/*
 * Narrower view of the categories table, holding only its metadata columns, which CategoriesDao
 * uses so updates leave subscribed and toBuy alone; the ColumnInfo names map the plural properties
 * onto the smallImage and bigImage columns.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "categories")
data class CategoryInfo(
    @PrimaryKey
    val nick: String,
    val category: String,
    val description: String,
    @field:Json(name = "image_small")
    @ColumnInfo(name = "smallImage")
    val smallImages: String?,
    @field:Json(name = "image_big")
    @ColumnInfo(name = "bigImage")
    val bigImages: String?,
    val backgroundColor: Int
)
