/*
 * Room access to pro categories and their channels. insertProCategories stores a fetched set in
 * one transaction, updateProChannels rewrites channels, and reads return lists once or as Flows
 * that re-emit when the tables change. Selection lives in the is_selected column of pro_channels.
 */
package ru.valvario.core.database.pro

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ProCategoriesDao {

    /**
     * IGNORE drops a row whose key already exists and keeps the stored one, so these inserts never
     * overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: ProCategory)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(channel: ProChannel)

    /**
     * Rows are matched by primary key; the returned count is 0 when no such row exists.
     */
    @Update(entity = ProCategory::class)
    suspend fun updateCategory(category: ProCategory): Int

    @Update(entity = ProChannel::class)
    suspend fun updateChannel(channel: ProChannel): Int

    /**
     * Categories already stored (selected) are updated with their channels, an unknown channel is
     * inserted; new categories (unSelected) are inserted with all their channels.
     */
    @Transaction
    suspend fun insertProCategories(
        selected: Map<ProCategory, List<ProChannel>>,
        unSelected: Map<ProCategory, List<ProChannel>>,
    ) {
        selected.forEach { (category, channels) ->
            updateCategory(category)
            // An update count of 0 means the channel is not stored yet, so it is inserted, for
            // example a new channel under a known category.
            channels.forEach { channel ->
                if (updateChannel(channel) == 0) insert(channel)
            }
        }
        // The insert ignores conflicts, so a category from this map that is already stored keeps
        // its old row.
        unSelected.forEach { (category, channels) ->
            insert(category)
            channels.forEach { insert(it) }
        }
    }

    @Transaction
    suspend fun updateProChannels(channels: List<ProChannel>) {
        // Channels not yet stored are skipped, since the update changes nothing for them.
        channels.forEach { updateChannel(it) }
    }

    @Transaction
    @Query("SELECT * FROM pro_categories")
    fun getProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>>

    @Transaction
    @Query("SELECT * FROM pro_categories")
    suspend fun getProCategories(): List<ProCategoryWithChannels>

    @Query(
        """
        SELECT * FROM pro_categories 
        WHERE category_nick = :proCategoryNick
        """
    )
    suspend fun getProCategoryByNick(proCategoryNick: String): ProCategory?

    @Query(
        """
        SELECT * FROM pro_channels 
        WHERE channel_nick = :channelNick
        """
    )
    suspend fun getChannelByNick(channelNick: String): ProChannel?

    @Query(
        """
        SELECT * FROM pro_channels WHERE is_selected = 1
        """
    )
    fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>>

    @Query(
        """
        SELECT * FROM pro_channels WHERE is_selected = 0
        """
    )
    suspend fun getAllUnSelectedChannels(): List<ProChannel>

    @Query(
        """
        SELECT COUNT() FROM pro_channels WHERE is_selected = 0
        """
    )
    suspend fun getDeselectChannelsCount(): Int
}
