/*
 * Loads TV categories from the API on the IO dispatcher and maps each one to a domain model. The
 * outcome is wrapped in a Result, so callers get failures as values rather than exceptions.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.repository.mappers.toModel

class ChannelsListRepository(
    private val apiInterface: ApiInterface,
    private val rbcAnalytics: RbcAnalytics
): IChannelsListRepository {

    override suspend fun getTvCategories(): Result<List<TvCategory>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiInterface.getTvCategories().map { it.toModel() }
                Result.success(response)
            } catch (e: Exception) {
                // Failures from the network call or from mapping are reported to analytics before
                // being returned.
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

}
