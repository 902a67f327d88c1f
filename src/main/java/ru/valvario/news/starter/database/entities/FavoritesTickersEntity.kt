/*
 * Stores one favourite ticker string per row of favorites_tickers.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites_tickers")
data class FavoritesTickersEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "ticker") val ticker: String)
