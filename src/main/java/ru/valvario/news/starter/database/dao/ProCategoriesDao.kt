/*
 * Room access for paid categories and their channels. Categories live in pro_categories_table.
 * Channels live in pro_channels_table, keyed by pro_category_id plus channel_nick and carrying
 * is_selected and is_unconfirmed flags. Channel selection is changed with plain UPDATE statements.
 * Deletes are split by the unconfirmed flag, and deleteAll chains them. The relation Flow gives
 * each category together with its channels.
 */
package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel

@Dao
abstract class ProCategoriesDao : BaseDao<ProCategory>() {

    /**
     * Returns null when no category has the nick.
     */
    @Query("select * from pro_categories_table where pro_category_nick == :proCategoryNick")
    abstract fun getProCategoryByNick(proCategoryNick: String): ProCategory?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(obj: ProCategory): Long

    /**
     * Ignores a conflicting channel row and returns -1 in that case, otherwise the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(channel: ProChannel): Long

    @Update(entity = ProCategory::class)
    abstract fun updateCategory(category: ProCategory): Int

    @Update(entity = ProChannel::class)
    abstract fun updateChannel(channel: ProChannel): Int

    /**
     * Updates channels one by one by primary key, with no enclosing transaction.
     */
    open fun updateChannels(channels: List<ProChannel>) = channels.forEach { updateChannel(it) }

    /**
     * Sets is_selected on the single channel matched by category id and nick, and returns the
     * number of rows changed (0 when none match).
     */
    @Query("update pro_channels_table set is_selected = :isSelected where pro_category_id == :proCategoryId and channel_nick == :channelNick")
    abstract fun setChannelSelected(proCategoryId: Int, channelNick: String, isSelected: Boolean, isUnconfirmed: Boolean = false): Int

    /**
     * Returns null when no channel matches both the category id and the nick.
     */
    @Query("select * from pro_channels_table where pro_category_id == :proCategoryId and channel_nick == :channelNick")
    abstract fun getChannelByNick(proCategoryId: Int, channelNick: String, isUnconfirmed: Boolean = false): ProChannel?

    @Query("select * from pro_channels_table where channel_nick == :channelNick")
    abstract fun getAllChannelsByNick(channelNick: String): List<ProChannel>

    /**
     * Reads once; the Flow below runs the same query and re-emits on each change to the channels
     * table.
     */
    @Query("select * from pro_channels_table where is_selected == 1")
    abstract fun getAllSelectedChannels(): List<ProChannel>

    @Query("select * from pro_channels_table where is_selected == 1")
    abstract fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>>

    @Query("select * from pro_channels_table where is_selected == 0")
    abstract fun getAllUnSelectedChannels(): List<ProChannel>

    /**
     * Marks every channel selected, confirmed or not, and returns the row count.
     */
    @Query("update pro_channels_table set is_selected = 1")
    abstract fun subscribeAllChannels(): Int

    /**
     * Returns the is_selected value of the matching row, or false when no row matches.
     */
    @Query("select is_selected from pro_channels_table where pro_category_id == :proCategoryId and channel_nick == :channelNick")
    abstract fun isChannelSelected(proCategoryId: Int, channelNick: String): Boolean

    /**
     * Returns the bare category rows, without their channels.
     */
    @Query("select * from pro_categories_table")
    abstract fun getProCategories(): List<ProCategory>

    @Query("select * from pro_channels_table")
    abstract fun getProChannels(): List<ProChannel>

    /**
     * Returns the number of deleted categories, 0 when the nick is unknown.
     */
    @Query("DELETE FROM pro_categories_table where pro_category_nick == :categoryNick")
    abstract fun deleteCategory(categoryNick: String): Int

    /**
     * Removes the nick from every category it belongs to.
     */
    @Query("DELETE FROM pro_channels_table where channel_nick == :channelNick")
    abstract fun deleteChannel(channelNick: String): Int

    @Query("DELETE FROM pro_categories_table")
    abstract fun deleteAllProCategories(): Int

    /**
     * Leaves unconfirmed channels in place, so these can outlive a refresh of confirmed data.
     */
    @Query("DELETE FROM pro_channels_table where is_unconfirmed == 0")
    abstract fun deleteAllProChannels(): Int

    @Query("DELETE FROM pro_channels_table where is_unconfirmed == 1")
    abstract fun deleteAllUnconfirmed(): Int

    /**
     * Deletes the matching channel whatever its is_unconfirmed flag is.
     */
    @Query("DELETE FROM pro_channels_table where pro_category_id == :proCategoryId and channel_nick == :channelNick")
    abstract fun deleteUnconfirmedChannelByNick(proCategoryId: Int, channelNick: String): Int

    /**
     * Clears unconfirmed channels, then confirmed ones, then categories, so that nothing in either
     * table remains; each step runs as its own statement.
     */
    open fun deleteAll() {
        deleteAllUnconfirmed()
        deleteAllProChannels()
        deleteAllProCategories()
    }

    @Query("select * from pro_channels_table where is_unconfirmed == 1")
    abstract fun getAllUnconfirmedChannels(): List<ProChannel>

    @Transaction
    @Query("select * from pro_categories_table")
    abstract fun getProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>>

    @Transaction
    @Query("select * from pro_channels_table where is_unconfirmed == 1")
    abstract fun getUnconfirmedChannels(): List<ProChannel>

    /**
     * Clears is_selected on every channel and returns how many rows were updated.
     */
    @Transaction
    @Query("update pro_channels_table set is_selected = 0")
    abstract fun getDeselectChannelsCount(): Int
}
