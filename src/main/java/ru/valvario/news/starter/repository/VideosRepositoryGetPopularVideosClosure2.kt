/*
 * Wraps the popular-videos lookup in a Result, in the form of a suspend function that receives a
 * CoroutineScope. When useXavier is set, it asks the repository's API for up to limit items after
 * the given cursor and maps the JSON with the repository's analytics. Thrown exceptions are
 * reported and returned as failure.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.repository.mappers.toModel

// Loads popular videos; without Xavier an empty response is returned
class VideosRepositoryGetPopularVideosClosure2(
    private val useXavier: Boolean,
    private val repository: VideosRepository,
    private val limit: Int,
    private val after: String?,
) : suspend (CoroutineScope) -> Result<VideosResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<VideosResponse> {
        return try {
            val response = if (!useXavier) {
                // This is built locally without any network call.
                VideosResponse(emptyList(), false)
            } else {
                val json = repository.apiInterface.getPopularVideos(limit, after)
                // Mapping errors are caught below along with request errors.
                json.toModel(repository.rbcAnalytics)
            }
            Result.success(response)
        } catch (exception: Exception) {
            repository.rbcAnalytics.reportException(exception)
            Result.failure(exception)
        }
    }
}
