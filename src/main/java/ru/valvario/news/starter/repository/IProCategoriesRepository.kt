/*
 * Declares storage for pro categories and their channels, including which channels are selected.
 * Mutating calls report success as a Boolean, lookups wrap their answer in Result, and two getters
 * return Flow streams. setChannelSelected carries an isUnconfirmed flag, and
 * getUnconfirmedChannels reads such channels back.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.model.pro.ProCategoriesModel

interface IProCategoriesRepository {
    suspend fun apply(): Boolean
    suspend fun reset(): Boolean
    suspend fun subscribeAllChannels(): Boolean
    suspend fun setChannelSelected(proCategoryId: Int, channelNick: String, isSelected: Boolean, isUnconfirmed: Boolean): Boolean
    suspend fun isChannelSelected(proCategoryId: Int, channelNick: String): Boolean
    suspend fun makeChannelBackup(proCategoryId: Int, channelNick: String): Boolean

    suspend fun getProCategory(nick: String): Result<ProCategory?>
    suspend fun getProCategories(): Result<ProCategoriesModel>
    /**
     * Both Flow getters here are suspend functions, so even obtaining the stream needs a
     * coroutine.
     */
    suspend fun getProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>>
    suspend fun getProChannel(categoryId: Int, nick: String): Result<ProChannel?>
    /**
     * getProChannel needs a category id plus a nick to name one channel, so a nick alone can match
     * several channels across categories. That is why this call returns a list.
     */
    suspend fun getAllChannelsByNick(channelNick: String): Result<List<ProChannel>>
    suspend fun getUnconfirmedChannels(): Result<List<ProChannel>?>
    suspend fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>>

    suspend fun getAllSelectedChannels(): Result<List<ProChannel>?>
    suspend fun getAllUnSelectedChannels(): Result<List<ProChannel>?>

    suspend fun isDefaultChannelsState(): Boolean

    suspend fun save(proCategories: ProCategoriesModel)
}
