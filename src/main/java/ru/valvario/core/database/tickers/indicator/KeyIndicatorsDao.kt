/*
 * Room access to key_indicators rows, matched by their tag primary key.
 */
package ru.valvario.core.database.tickers.indicator

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KeyIndicatorsDao {

    /**
     * The query has no ORDER BY, so row order is not fixed.
     */
    @Query("SELECT * FROM key_indicators")
    suspend fun getAll(): List<KeyIndicator>

    /**
     * REPLACE swaps in rows whose tag already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(obj: List<KeyIndicator>): List<Long>

}
