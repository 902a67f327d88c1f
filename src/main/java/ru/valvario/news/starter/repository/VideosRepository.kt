/*
 * Wraps each video endpoint of ApiInterface in a suspend call that runs on Dispatchers.IO and
 * returns a Kotlin Result instead of throwing. Responses are converted to app models by the
 * toModel mappers, and the paged feeds also pass rbcAnalytics to the mapper. When a request or its
 * mapping throws an Exception, the error is reported through rbcAnalytics.reportException and
 * returned as Result.failure. The class holds no state beyond its two injected dependencies, so
 * its methods need no particular call order.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.video.AnonsModel
import ru.valvario.news.starter.model.video.LiveVideoModel
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.repository.mappers.toModel

/**
 * apiInterface performs the requests, and rbcAnalytics both takes part in mapping the paged
 * responses and receives caught exceptions.
 */
class VideosRepository(
    internal val apiInterface: ApiInterface,
    internal val rbcAnalytics: RbcAnalytics
) : IVideosRepository {
    override suspend fun getRecommendedVideos(videoId: String?, limit: Int?): Result<VideosResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The mapping runs inside the try, so an exception thrown by toModel is reported
                // and returned as a failure just like a network error.
                Result.success(apiInterface.getRecommendedVideos(videoId, limit).toModel(rbcAnalytics))
            } catch (error: Exception) {
                // The same exception object is reported and then wrapped, so callers get the
                // instance that analytics saw.
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getLiveVideo(): Result<LiveVideoModel> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(apiInterface.getLiveVideo().toModel())
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getVideo(videoId: String?): Result<VideoModel> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(apiInterface.getVideo(videoId).toModel())
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }


    /**
     * Unlike the other methods, the block passed to withContext here is an object built from the
     * arguments and this repository, so its request, mapping and error handling come from that
     * class rather than from a try block in this file.
     */
    override suspend fun getPopularVideos(
        useXavier: Boolean,
        limit: Int,
        after: String?
    ): Result<VideosResponse> =
        withContext(
            Dispatchers.IO,
            VideosRepositoryGetPopularVideosClosure2(useXavier, this@VideosRepository, limit, after)
        )

    override suspend fun getLastVideos(
        limit: Int?,
        after: String?
    ): Result<VideosResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Like the other methods returning VideosResponse, this one hands rbcAnalytics to
                // toModel, while the single-item and list mappers take no argument.
                Result.success(apiInterface.getLastVideos(limit, after).toModel(rbcAnalytics))
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getRecentTvCategories(): Result<List<TvCategory>> =
        withContext(Dispatchers.IO) {
            try {
                // Each element is mapped inside the try, so an exception from any one element
                // fails the whole call and no partial list is returned; an empty response gives a
                // success with an empty list.
                Result.success(apiInterface.getRecentTvCategories().map { it.toModel() })
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getTvCategories(): Result<List<TvCategory>> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(apiInterface.getTvCategories().map { it.toModel() })
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getAnons(): Result<List<AnonsModel>> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(apiInterface.getAnons().map { it.toModel() })
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getCategoryVideos(
        categoryId: String?,
        limit: Int?,
        after: String?
    ): Result<VideosResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Named arguments bind categoryId, limit and after by name, so reordering the
                // parameters of ApiInterface.getCategoryVideos would not swap values here.
                Result.success(
                    apiInterface.getCategoryVideos(
                        categoryId = categoryId,
                        limit = limit,
                        after = after
                    ).toModel(rbcAnalytics)
                )
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }

    override suspend fun getSearchVideos(
        query: String?,
        limit: Int?,
        after: String?
    ): Result<VideosResponse> =
        withContext(Dispatchers.IO) {
            // Nullable query, limit and after are forwarded unchanged; this method adds no default
            // or check of its own.
            try {
                Result.success(
                    apiInterface.getSearchVideos(
                        query = query,
                        limit = limit,
                        after = after
                    ).toModel(rbcAnalytics)
                )
            } catch (error: Exception) {
                rbcAnalytics.reportException(error)
                Result.failure(error)
            }
        }
}
