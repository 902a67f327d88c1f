/*
 * Fetches video data from the mobile v3 API on the IO dispatcher and returns it as a Result. Every
 * method except getPopularVideos follows one chain: make the API call inside runCatching, convert
 * the response to domain models, rethrow CancellationException so coroutine cancellation still
 * propagates, and report every other failure to analytics before returning it as a failed Result.
 * The two injected dependencies are the only shared state, and the methods need no particular call
 * order.
 */
package ru.valvario.video.domain

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoAnnounceModel
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.data.toModel

internal class VideosRepositoryImpl(
    internal val mobileV3Api: MobileV3Api,
    internal val analytics: RbcAnalytics,
) : VideosRepository {

    override suspend fun getCategoryVideos(
        categoryId: String,
        limit: Int?,
        after: String?
    ): Result<VideosResponse> = withContext(Dispatchers.IO) {
        // The caller's after cursor is sent as the API's before argument, so the paging parameter
        // names differ between the repository and the API.
        runCatching { mobileV3Api.getVideoCategory(categoryId, before = after, limit = limit) }
            .map { it.toModel(analytics) }
            // cancellation is rethrown, any other failure is reported
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }

    /**
     * Declared without override, so VideosRepository cannot declare it, and callers need the
     * concrete class to reach it.
     */
    suspend fun getRecentTvCategories(): Result<List<TvCategory>> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getVideoCategoriesRecentTv()
        }.map {
            // Result.map does not catch exceptions, so a failure inside toModel is thrown to the
            // caller instead of becoming a failed Result.
            it.map { it.toModel() }
        }.onFailure {
            // The cancellation check must run before reporting: a cancelled call then leaves
            // through withContext without ever reaching reportException.
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }
    }

    override suspend fun getTvCategories(): Result<List<TvCategory>> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getVideoCategoriesTv()
        }.map {
            it.map { it.toModel() }
        }.onFailure {
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }
    }

    override suspend fun getAnons(): Result<List<VideoAnnounceModel>> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getVideoAnons()
        }.map {
            it.map { it.toModel() }
        }.onFailure {
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }
    }

    override suspend fun getLastVideos(
        limit: Int?,
        after: String?
    ): Result<VideosResponse> = withContext(Dispatchers.IO) {
        // Here after goes positionally as the first API argument, and a null limit is passed
        // through unchanged.
        runCatching { mobileV3Api.getVideoLast(after, limit) }
            .map { it.toModel(analytics) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }

    override suspend fun getPopularVideos(
        useXavier: Boolean,
        limit: Int,
        after: String?
    ): Result<VideosResponse> =
        withContext(Dispatchers.IO, VideosRepositoryImplGetPopularVideosClosure2(useXavier, this, limit, after))

    override suspend fun getLiveVideo(): Result<LiveVideoModel> = withContext(Dispatchers.IO) {
        // toModel runs inside runCatching here, so a conversion error is reported and returned as
        // a failure, just like a network error.
        runCatching { mobileV3Api.getVideoLiveTv().toModel() }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }

    override suspend fun getSearchVideos(
        query: String,
        limit: Int?,
        after: String?
    ): Result<VideosResponse> = withContext(Dispatchers.IO) {
        runCatching { mobileV3Api.getVideoSearch(query, after, limit) }
            .map { it.toModel(analytics) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }

    suspend fun getVideo(videoId: String): Result<VideoModel> = withContext(Dispatchers.IO) {
        runCatching { mobileV3Api.getVideo(videoId).toModel() }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }

    suspend fun getRecommendedVideos(
        videoId: String,
        limit: Int?
    ): Result<VideosResponse> = withContext(Dispatchers.IO) {
        runCatching { mobileV3Api.getVideoRecommendsOrLast(videoId, limit) }
            .map { it.toModel(analytics) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { analytics.reportException(it) }
    }
}
