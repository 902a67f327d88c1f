/*
 * Keeps a local database of pro categories and their channels in step with the server, and manages
 * the user's channel selections. getProCategories fetches and maps remote data to
 * ProCategoriesModel, and save merges that model into ProCategoriesDao. The merge deletes rows the
 * server no longer sends and keeps each existing channel's selection. Edits can be undone through
 * backup rows flagged unconfirmed: makeChannelBackup copies a channel before it changes, apply
 * discards the copies, and reset writes them back. Apart from the two Flow getters, calls run on
 * Dispatchers.IO and report exceptions to RbcAnalytics, returning false, a failure Result or
 * nothing instead of throwing.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.database.dao.ProCategoriesDao
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.model.pro.ProCategoriesModel
import ru.valvario.news.starter.model.pro.ProCategoryChannel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.database.entities.MapperPro
import ru.valvario.news.starter.repository.mappers.toModel

class ProCategoriesRepository(
    private val apiInterface: ApiInterface,
    private val proCategoriesDao: ProCategoriesDao,
    private val rbcAnalytics: RbcAnalytics
) : IProCategoriesRepository {

    /**
     * True only when the DAO counts zero deselected channels; a database error also yields false,
     * so a failure reads as a non-default state.
     */
    override suspend fun isDefaultChannelsState(): Boolean = withContext(Dispatchers.IO) {
        try {
            proCategoriesDao.getDeselectChannelsCount() == 0
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    /**
     * Errors from either the network call or the mapping are reported and wrapped; the fetched
     * model is not stored here, as persisting it is save's job.
     */
    override suspend fun getProCategories(): Result<ProCategoriesModel> = withContext(Dispatchers.IO) {
        return@withContext try {
            val proCategoriesRaw = apiInterface.getProCategories()
            val proCategoriesModel: ProCategoriesModel = proCategoriesRaw.toModel(rbcAnalytics)
            Result.success(proCategoriesModel)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * A success may hold null when no category has this nick.
     */
    override suspend fun getProCategory(nick: String): Result<ProCategory?> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getProCategoryByNick(nick))
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * The lookup needs both the category id and the nick, so the same nick under two categories
     * resolves to two different rows.
     */
    override suspend fun getProChannel(categoryId: Int, nick: String): Result<ProChannel?> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getChannelByNick(categoryId, nick))
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    // Removes cached categories and channels that are absent from the received model
    private fun clearUnreceived(proCategories: ProCategoriesModel) {
        val inputCategories = proCategories.categories
        val cachedCategories = proCategoriesDao.getProCategories()
        cachedCategories.forEach { cachedCategory ->
            val categoryName = cachedCategory.categoryNick
            // The nick list is rebuilt for every cached category, and matching is by nick alone; a
            // cached category whose nick is absent from the input is deleted by that nick.
            if (!inputCategories.map { it.categoryNick }.contains(categoryName)) {
                val categoryIdx = cachedCategory.categoryNick
                proCategoriesDao.deleteCategory(categoryIdx)
            }
        }

        val cachedChannels = proCategoriesDao.getProChannels()
        // Channels from all categories are flattened into one list before matching.
        val inputChannelSet: List<ProCategoryChannel> = proCategories.categories.flatMap { it.channels }
        val inputChannelsNickList = inputChannelSet.map { it.nick }

        // A cached channel survives if its nick appears under any received category, even one
        // other than its own.
        cachedChannels.forEach { channel ->
            if (!inputChannelsNickList.contains(channel.channelNick)) {
                val channelIdx = channel.channelNick
                proCategoriesDao.deleteChannel(channelIdx)
            }
        }
    }

    override suspend fun save(proCategories: ProCategoriesModel) = withContext(Dispatchers.IO) {
        return@withContext try {
            // Pending backups are dropped before the merge, so edits not yet applied can no longer
            // be undone by reset after a save.
            proCategoriesDao.deleteAllUnconfirmed()
            clearUnreceived(proCategories)
            proCategories.categories.forEach { category ->
                val innerCategory = proCategoriesDao.getProCategoryByNick(category.categoryNick.orEmpty())
                // An existing category keeps its id, so its channels stay linked to it; a new one
                // takes the row id returned by insert, narrowed to Int.
                val categoryId = if (innerCategory != null) {
                    val newCategory = MapperPro.mapToProCategory(category, innerCategory.categoryId)
                    proCategoriesDao.updateCategory(newCategory)
                    innerCategory.categoryId
                } else {
                    val newCategory = MapperPro.mapToProCategory(category)
                    proCategoriesDao.insert(newCategory).toInt()
                }
                category.channels.forEach { channel ->
                    val innerChannel = proCategoriesDao.getChannelByNick(categoryId, channel.nick.orEmpty())
                    // An existing channel keeps its id and selection; a new one gets id 0 and
                    // starts selected. For example, if the server sends channel x and the cache
                    // holds x deselected, the row is updated and stays deselected; if x is not
                    // cached, it is inserted as selected.
                    val newChannelId = innerChannel?.channelId ?: 0
                    val isSelected = innerChannel?.isSelected ?: true
                    val newChannel = MapperPro.mapToProChannel(categoryId, channel, newChannelId, isSelected)
                    if (innerChannel != null) {
                        proCategoriesDao.updateChannel(newChannel)
                    } else {
                        proCategoriesDao.insert(newChannel)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only reported; save completes normally either way, so callers cannot tell
            // that it failed.
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * Returns the DAO flow directly, with no dispatcher switch or error handling.
     */
    override suspend fun getProCategoriesAsFlow(): Flow<List<ProCategoryWithChannels>> {
        return proCategoriesDao.getProCategoriesAsFlow()
    }

    /**
     * A database error is read as not selected.
     */
    override suspend fun isChannelSelected(proCategoryId: Int, channelNick: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            proCategoriesDao.isChannelSelected(proCategoryId, channelNick)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    override suspend fun subscribeAllChannels(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            proCategoriesDao.subscribeAllChannels()
            true
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    override suspend fun setChannelSelected(
        proCategoryId: Int,
        channelNick: String,
        isSelected: Boolean,
        isUnconfirmed: Boolean
    ): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // The result is true only if at least one row changed; with no channel matching this
            // category id and nick, the count is 0 and the result is false.
            val updatedLinesCount = proCategoriesDao.setChannelSelected(
                proCategoryId, channelNick, isSelected, isUnconfirmed
            )
            updatedLinesCount != 0
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    override suspend fun makeChannelBackup(proCategoryId: Int, channelNick: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // If a backup already exists, a second call removes it instead of adding another, so
            // repeated calls alternate between having a backup and not having one.
            val hasBackup = proCategoriesDao.getChannelByNick(proCategoryId, channelNick, isUnconfirmed = true) != null
            if (hasBackup) {
                proCategoriesDao.deleteUnconfirmedChannelByNick(proCategoryId, channelNick)
                return@withContext true
            }
            val channel = proCategoriesDao.getChannelByNick(proCategoryId, channelNick)
            channel?.let {
                // Id 0 and the unconfirmed flag make the copy insert as a separate row beside the
                // live channel, holding its state from before the edit.
                val backupChannel = channel.copy(channelId = 0, isUnconfirmed = true)
                proCategoriesDao.insert(backupChannel)
            }
            // Returns true even when no channel matched and nothing was backed up.
            return@withContext true
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    override suspend fun getAllSelectedChannels(): Result<List<ProChannel>> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getAllSelectedChannels())
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>> {
        return proCategoriesDao.getAllSelectedChannelsAsFlow()
    }

    override suspend fun getAllUnSelectedChannels(): Result<List<ProChannel>> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getAllUnSelectedChannels())
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getAllChannelsByNick(channelNick: String): Result<List<ProChannel>> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getAllChannelsByNick(channelNick))
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getUnconfirmedChannels(): Result<List<ProChannel>> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(proCategoriesDao.getUnconfirmedChannels())
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun apply(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // Applying keeps the live rows as edited and drops the backups; it returns true when
            // there was nothing to drop as well.
            val hasUnconfirmedChannels = proCategoriesDao.getAllUnconfirmedChannels().isNotEmpty()
            if (hasUnconfirmedChannels) {
                proCategoriesDao.deleteAllUnconfirmed()
            }
            true
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }

    override suspend fun reset(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val unconfirmedItems = proCategoriesDao.getAllUnconfirmedChannels()
            unconfirmedItems.forEach {
                // Each backup is matched to its live row by category id and nick; the backup's
                // values are then written under the live row's id with the unconfirmed flag
                // cleared.
                val targetChannel = proCategoriesDao.getChannelByNick(it.categoryId, it.channelNick)
                if (targetChannel != null) {
                    val newChannelState = it.copy(channelId = targetChannel.channelId, isUnconfirmed = false)
                    val isUpdated = proCategoriesDao.updateChannel(newChannelState) != 0
                    if (isUpdated) {
                        // All backups are deleted after the first successful restore. Later items
                        // are still restored, because the loop iterates over the list already read
                        // into memory.
                        proCategoriesDao.deleteAllUnconfirmed()
                    }
                }
            }
            true
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            false
        }
    }
}
