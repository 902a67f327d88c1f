package ru.valvario.pro.api.data

import kotlinx.coroutines.flow.Flow

import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.pro.api.model.ProCategoriesModel

interface ProCategoriesRepository {
    /**
     * Emits selected channels as a flow, so observers see changes after save without polling.
     */
    val allSelectedChannelsAsFlow: Flow<List<ProChannel>>
    suspend fun save(proCategories: ProCategoriesModel)
    suspend fun getProCategories(): Result<ProCategoriesModel>
    suspend fun getAllUnselectedChannels(): Result<List<ProChannel>>
    /**
     * Lookups by nick report failure through Result rather than throwing; a successful Result
     * holds null when nothing has the given nick.
     */
    suspend fun getProCategory(nick: String): Result<ProCategory?>
    suspend fun getProChannel(nick: String): Result<ProChannel?>
}
