/*
 * Room access for key indicators. Metadata updates travel as IndicatorInfo rows, so partial
 * updates leave the other key_indicators columns as stored. Visibility changes travel as
 * KeyIndicatorVisibleUpdate rows. Reads filter by tag or join with main_screen_indicators, and
 * each Flow re-emits on table changes.
 */
package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.IndicatorInfo
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

@Dao
abstract class KeyIndicatorsDao : BaseDao<KeyIndicator>() {

    /**
     * Writes only the columns IndicatorInfo declares, matched by its primary key.
     */
    @Update(entity = IndicatorInfo::class)
    abstract fun updateIndicatorsInfo(indicator: IndicatorInfo)

    /**
     * Converts each indicator to IndicatorInfo and updates it on its own, so the columns left out
     * of IndicatorInfo are kept; there is no transaction around the loop.
     */
    open fun updateIndicators(keyIndicators: List<KeyIndicator>) {
        keyIndicators
            .map { it.toIndicatorInfo() }
            .forEach { updateIndicatorsInfo(it) }
    }

    /**
     * Returns key_indicators rows that have a matching tag in main_screen_indicators; an indicator
     * missing from either table is left out.
     */
    @Query("select b.* from main_screen_indicators a join key_indicators b on a.tag = b.tag")
    abstract fun mainScreenIndicatorsAsFlow(availableIndicators: Array<String>): Flow<List<KeyIndicator>>

    /**
     * Returns only the given tags that exist in key_indicators, which lets a caller drop unknown
     * tags.
     */
    @Query("select tag from key_indicators where tag in(:availableIndicators)")
    abstract suspend fun loadAvailableTags(availableIndicators: Array<String>): List<String>?

    @Query("select * from key_indicators where tag in(:availableIndicators)")
    abstract suspend fun loadAvailable(availableIndicators: Array<String>): List<KeyIndicator>

    /**
     * Same join as the Flow version, read once.
     */
    @Query("select b.* from main_screen_indicators a join key_indicators b on a.tag = b.tag")
    abstract suspend fun mainScreenIndicators(availableIndicators: Array<String>): List<KeyIndicator>

    /**
     * The Flow emits null while no row has this tag and emits again whenever key_indicators
     * changes.
     */
    @Query("select * from key_indicators where tag == :tag")
    abstract fun loadIndicatorAsFlow(tag: String): Flow<KeyIndicator?>

    /**
     * Returns null when no row has this tag.
     */
    @Query("select * from key_indicators where tag == :tag")
    abstract suspend fun loadIndicator(tag: String): KeyIndicator?

    @Update(entity = KeyIndicator::class)
    abstract suspend fun updateVisibility(indicatorUpdates: List<KeyIndicatorVisibleUpdate>): Int
}
