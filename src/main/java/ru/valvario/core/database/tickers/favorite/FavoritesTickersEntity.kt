/*
 * One favorite ticker row; leaving id at 0 lets Room assign the next autoincremented id, which
 * sets its list position.
 */
package ru.valvario.core.database.tickers.favorite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites_tickers")
data class FavoritesTickersEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "ticker", index = true)
    val ticker: String
)
