/*
 * Contract for indicator data: refreshing every indicator, loading ticker and key indicators, and
 * saving key indicators. It also reads them back, either by an array of available indicator names
 * or as a flow.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList

interface IIndicatorRepository {
    suspend fun updateAllIndicators(): Result<Unit>

    /**
     * This one returns a flow of raw Retrofit responses rather than a Result, so callers must
     * check the HTTP status themselves.
     */
    fun getTicketIndicator(ticker: String): Flow<Response<TicketIndicator>>

    suspend fun getKeyIndicatorsCr(): Result<KeyIndicatorsModelWrapperList>

    suspend fun saveIndicatorData(keyIndicators: List<KeyIndicator>)

    suspend fun mainScreenIndicators(availableIndicators: Array<String>): Result<List<KeyIndicator>>

    suspend fun loadAvailableTags(availableIndicators: Array<String>): Result<List<String>>

    /**
     * Elements of the emitted lists may be null.
     */
    suspend fun getAllIndicators(): Flow<List<KeyIndicator?>>

}
