package ru.valvario.video.domain

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.data.toModel

internal class VideosRepositoryImplGetPopularVideosClosure2(
    private val useXavier: Boolean,
    private val repository: VideosRepositoryImpl,
    private val limit: Int,
    private val after: String?,
) : suspend (CoroutineScope) -> Result<VideosResponse> {

    /**
     * Without Xavier, popular videos are not fetched (every caller then shows last videos): an
     * empty, successful result with no more pages is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<VideosResponse> = if (!useXavier) {
        Result.success(VideosResponse(emptyList(), false))
    } else {
        repository.runCatching {
            mobileV3Api.getVideoPopular(limit, after).toModel(analytics)
        }.onFailure {
            // Cancellation is rethrown so runCatching does not swallow coroutine cancellation;
            // other failures are reported and stay in the Result.
            if (it is CancellationException) throw it
            repository.analytics.reportException(it)
        }
    }
}
