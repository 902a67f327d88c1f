package ru.valvario.core.database.tickers.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recently_search_tickers")
data class RecentlySearchTickersEntity(
	@PrimaryKey(autoGenerate = true) var id: Int = 0,
	@ColumnInfo(name = "search_text") val searchText: String,
)
