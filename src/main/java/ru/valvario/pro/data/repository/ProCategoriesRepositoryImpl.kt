/*
 * Keeps pro categories and their channels in a local DAO, fills them from the mobile API and
 * exposes them as flows, lists and Result values. Most suspend methods switch to Dispatchers.IO,
 * wrap the work in runCatching, rethrow CancellationException and report any other failure to
 * analytics. save first reads the saved categories, splits the incoming ones into already saved
 * and new, then rebuilds the channel entities so that saved channel ids and isSelected flags carry
 * over.
 */
package ru.valvario.pro.data.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProCategoryWithChannels
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.pro.api.model.ProCategoriesModel
import ru.valvario.pro.api.model.ProCategoryModel
import ru.valvario.pro.data.api.mapper.MapperPro
import ru.valvario.pro.data.api.mapper.toModel

class ProCategoriesRepositoryImpl(
    private val mobileV3Api: MobileV3Api,
    private val proCategoriesDao: ProCategoriesDao,
    private val analytics: RbcAnalytics,
) : ProCategoriesRepository {

    fun getSavedProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>> =
        proCategoriesDao.getProCategoriesAsFlow()

    suspend fun getSavedProCategories(): List<ProCategoryWithChannels> =
        proCategoriesDao.getProCategories()

    suspend fun updateProChannels(channels: List<ProChannel>) =
        proCategoriesDao.updateProChannels(channels)

    suspend fun isDefaultChannelsState(): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // The state counts as default only when no channel is deselected; if the query fails,
            // getOrDefault returns false.
            proCategoriesDao.getDeselectChannelsCount() == 0
        }.onFailure {
            // The first onFailure rethrows cancellation, so the reporting onFailure below never
            // runs for it and coroutine cancellation keeps propagating.
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }.getOrDefault(false)
    }

    override val allSelectedChannelsAsFlow: Flow<List<ProChannel>>
        get() = proCategoriesDao.getAllSelectedChannelsAsFlow()

    override suspend fun getAllUnselectedChannels(): Result<List<ProChannel>> = withContext(Dispatchers.IO) {
        runCatching {
            proCategoriesDao.getAllUnSelectedChannels()
        }.onFailure {
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }
    }

    override suspend fun getProCategories(): Result<ProCategoriesModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getProCategories()
        }.mapCatching { dto -> dto.toModel(analytics) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    override suspend fun getProCategory(nick: String): Result<ProCategory?> = withContext(Dispatchers.IO) {
        runCatching {
            proCategoriesDao.getProCategoryByNick(nick)
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    override suspend fun getProChannel(nick: String): Result<ProChannel?> = withContext(Dispatchers.IO) {
        runCatching {
            proCategoriesDao.getChannelByNick(nick)
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    override suspend fun save(proCategories: ProCategoriesModel) {
        withContext(Dispatchers.IO) {
            try {
                // This call runs inside the IO context of save, so the DAO read and the insert
                // below share one dispatcher.
                val savedProCategories = getSavedProCategories()
                // A category counts as selected when its nick is already saved; for example, saved
                // {a, b} and incoming {a, c} give selected [a] and unSelected [c].
                val selected = proCategories.categories.filter {
                    it.categoryNick in savedProCategories.map { it.category.categoryNick }
                }
                val selectedEntities = selected.mapToEntitiesMap(savedProCategories)

                val unSelected = proCategories.categories.filter {
                    it.categoryNick !in savedProCategories.map { it.category.categoryNick }
                }
                val unSelectedEntities = unSelected.mapToEntitiesMap(savedProCategories)
                // Both maps go to the DAO in a single call, leaving it to decide how each group is
                // written.
                proCategoriesDao.insertProCategories(
                    selected = selectedEntities,
                    unSelected = unSelectedEntities,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other exceptions are reported and swallowed, so callers of save never learn that
                // it failed.
                analytics.reportException(e)
            }
        }
    }

    // Builds category entities, keeping channel ids and selection state of already saved channels
    private fun List<ProCategoryModel>.mapToEntitiesMap(
        savedCategories: List<ProCategoryWithChannels>,
    ): Map<ProCategory, List<ProChannel>> = this
        .filter { it.categoryNick != null }
        .associate {
            // For a category that was never saved this is null, so every one of its channels falls
            // back to the defaults below.
            val savedCategory = savedCategories
                .find { cat -> cat.category.categoryNick == it.categoryNick }
            val category = MapperPro.mapToProCategory(it)
            val channels = it.channels.map { channel ->
                val savedChannel = savedCategory?.channels?.find { ch ->
                    ch.channelNick == channel.nick
                }

                // A channel without a saved match gets id 0 and isSelected true, while a matched
                // channel keeps its stored id and selection. For example, a saved channel with id
                // 7 and isSelected false keeps both values.
                MapperPro.mapToProChannel(
                    categoryNick = it.categoryNick ?: "",
                    categoryChannel = channel,
                    id = savedChannel?.channelId ?: 0,
                    isSelected = savedChannel?.isSelected ?: true,
                )
            }

            category to channels
        }
}
