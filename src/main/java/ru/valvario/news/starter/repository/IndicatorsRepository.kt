/*
 * Implements the indicator contract over the DAO: each call moves to the IO dispatcher, runs one
 * DAO call and wraps its value in Result.success, while any Exception is reported to metrics and
 * returned as Result.failure instead of being thrown.
 */
package ru.valvario.news.starter.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

class IndicatorsRepository @Inject constructor(
    private val keyIndicatorsDao: KeyIndicatorsDao
) : IIndicatorsRepository {
    override suspend fun loadIndicators(availableIndicators: Array<String>): Result<List<KeyIndicator>> = withContext(Dispatchers.IO) {
        try {
            Result.success(keyIndicatorsDao.loadAvailable(availableIndicators))
        } catch (e: Exception) {
            // The error is reported before being wrapped, so callers only ever see it as a failed
            // Result.
            RbcMetrics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun updateIndicators(indicatorUpdates: List<KeyIndicatorVisibleUpdate>): Result<Int> = withContext(Dispatchers.IO) {
        try {
            // The Int that updateVisibility returns is passed through unchanged.
            Result.success(keyIndicatorsDao.updateVisibility(indicatorUpdates))
        } catch (e: Exception) {
            RbcMetrics.reportException(e)
            Result.failure(e)
        }
    }
}
