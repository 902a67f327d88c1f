/*
 * Keeps key indicators in a local DAO-backed store and refreshes them from the network API.
 * updateAllIndicators fetches indicator data and a list of tags, keeps only the data whose tag is
 * listed, and writes it through the DAO. getAllIndicators reads that data back as a flow filtered
 * by tag keys from remote config. The other suspend methods that return Result run on the IO
 * dispatcher and report exceptions to analytics before returning them as failures.
 * getTicketIndicator handles no errors and leaves them to its collector.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.toEntity
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.remoteconfig.api.RemoteConfig

class IndicatorRepository(
    internal val apiInterface: ApiInterface,
    private val indicatorsDao: KeyIndicatorsDao,
    internal val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : IIndicatorRepository {

    // Возвращает поток данных
    override suspend fun getAllIndicators(): Flow<List<KeyIndicator>> {
        // Получаем ключи индикаторов, которые используются на главном экране
        val indicators = remoteConfig.indicatorsMainDefaultArray

        // If the DAO flow throws, the error is only reported; the flow then completes normally, so
        // collectors see no further emissions and no exception.
        return indicatorsDao
            .mainScreenIndicatorsAsFlow(indicators.toTypedArray())
            .catch { throwable ->
                rbcAnalytics.reportException(throwable)
            }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun updateAllIndicators(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val entities = arrayListOf<KeyIndicator>()

            // Each helper awaits its own async block before returning, so the two fetches run one
            // after the other, not in parallel.
            val keyIndicatorsResponse = getKeyIndicatorsAsync()
            val indicatorsArray = getIndicatorsFromRemoteAsync()

            //Получаем массив данных для вставки в БД
            indicatorsArray.forEachIndexed { index, tag ->
                keyIndicatorsResponse.keyIndicatorsModelWrapperList.find { it.tag == tag }
                    ?.let {
                        // The index is the tag's position in the full tag array, so tags missing
                        // from the response leave gaps: with tags [A, B, C] and data only for A
                        // and C, A gets 0 and C gets 2. If a tag appears twice in the response,
                        // find keeps the first match.
                        entities.add(it.toEntity(index))
                    }
            }

            // Runs only after both fetches succeed, so a network failure leaves the stored
            // indicators untouched.
            indicatorsDao.insertOrUpdate(entities) {
                indicatorsDao.updateIndicators(it)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    //Загружает массив тегов индикаторов
    private suspend fun getIndicatorsFromRemoteAsync(): Array<String> =
        coroutineScope {
            // Awaiting at once means this suspends until the block finishes, and any exception it
            // throws reaches updateAllIndicators' catch.
            async(block = IndicatorRepositoryGetIndicatorsFromRemoteAsyncClosure2x1(this@IndicatorRepository)).await()
        }

    private suspend fun getKeyIndicatorsAsync(): KeyIndicatorsModelWrapperList =
        coroutineScope {
            async(block = IndicatorRepositoryGetKeyIndicatorsAsyncClosure2x1(this@IndicatorRepository)).await()
        }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun loadAvailableTags(
        availableIndicators: Array<String>
    ): Result<List<String>> = withContext(Dispatchers.IO) {
        try {
            val tags = indicatorsDao.loadAvailableTags(availableIndicators)
            // A null result from the DAO becomes an empty list, so callers never get a success
            // holding null.
            Result.success(tags.orEmpty())
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun mainScreenIndicators(
        availableIndicators: Array<String>
    ): Result<List<KeyIndicator>> = withContext(Dispatchers.IO) {
        try {
            val indicators = indicatorsDao.mainScreenIndicators(availableIndicators)
            Result.success(indicators)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getKeyIndicatorsCr(): Result<KeyIndicatorsModelWrapperList> = withContext(Dispatchers.IO) {
        try {
            val indicators = apiInterface.getKeyIndicatorsCr()
            Result.success(indicators)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun saveIndicatorData(
        keyIndicators: List<KeyIndicator>
    ) {
        withContext(Dispatchers.IO) {
            try {
                indicatorsDao.insertOrUpdate(keyIndicators) { items ->
                    indicatorsDao.updateIndicators(items)
                }
            } catch (e: Exception) {
                // Errors are reported and swallowed, so the caller cannot tell whether the save
                // happened.
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * The flow is cold, so every collection makes a new request on the collector's context. A
     * non-success HTTP status comes back inside the Response rather than as an exception.
     */
    override fun getTicketIndicator(ticker: String): Flow<Response<TicketIndicator>> = flow {
        emit(apiInterface.getTicketIndicator(ticker = ticker))
    }
}
