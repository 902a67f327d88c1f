/*
 * Declares how pro categories and their channels are loaded and saved. Failures come back as
 * Result values, and the selected channels can be observed as a Flow.
 */
package ru.valvario.pro.api

import kotlinx.coroutines.flow.Flow

import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.pro.api.model.ProCategoriesModel

interface ProCategoriesRepository {

    suspend fun getProCategories(): Result<ProCategoriesModel>

    suspend fun getProCategory(nick: String): Result<ProCategory?>

    suspend fun getProChannel(nick: String): Result<ProChannel?>

    suspend fun save(proCategories: ProCategoriesModel)

    fun getAllSelectedChannelsAsFlow(): Flow<List<ProChannel>>

    suspend fun getAllUnselectedChannels(): Result<List<ProChannel>>
}
