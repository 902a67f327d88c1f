/*
 * Runs key-indicator database reads, backend fetches and database writes on the IO dispatcher.
 * Each call wraps its work in runCatching, rethrows cancellation so the caller's coroutine still
 * stops, and reports any other error to analytics. The two reads return failures inside a Result,
 * while saveToDatabase drops them.
 */
package ru.valvario.widget.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.database.tickers.indicator.KeyIndicator
import ru.valvario.core.database.tickers.indicator.KeyIndicatorsDao
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v3.dto.IndicatorsKeyIndicatorsOkResponseItemDto

class IndicatorRepository(
    private val apiInterface: MobileV3Api,
    private val indicatorsDao: KeyIndicatorsDao,
    private val analytics: RbcAnalytics,
) {
    suspend fun databaseKeyIndicators(): Result<List<KeyIndicator>> {
        return withContext(Dispatchers.IO) {
            runCatching { indicatorsDao.getAll() }
                .onFailure {
                    if (it is CancellationException) throw it
                    analytics.reportException(it)
                }
        }
    }

    /**
     * The map is keyed by tag; Mappers.toList turns its entries into KeyIndicator rows.
     */
    suspend fun backendKeyIndicators(): Result<Map<String, IndicatorsKeyIndicatorsOkResponseItemDto>> {
        return withContext(Dispatchers.IO) {
            runCatching { apiInterface.getIndicatorsKeyIndicators() }
                .onFailure {
                    if (it is CancellationException) throw it
                    analytics.reportException(it)
                }
        }
    }

    /**
     * Returns normally even when the insert fails, so callers cannot detect a failed write.
     */
    suspend fun saveToDatabase(keyIndicators: List<KeyIndicator>) {
        withContext(Dispatchers.IO) {
            runCatching { indicatorsDao.insertOrUpdate(keyIndicators) }
                .onFailure {
                    if (it is CancellationException) throw it
                    analytics.reportException(it)
                }
        }
    }
}
