/*
 * Room entity holding one recent ticker search string per row.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recently_search_tickers")
data class RecentlySearchTickersEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "search_text")
    val searchText: String
)
