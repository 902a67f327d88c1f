/*
 * Suspend contract for fetching categories, the live video, announcements and video lists, each
 * wrapped in Result so failures arrive as values rather than thrown exceptions.
 */
package ru.valvario.video.api.domain.repository

import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoAnnounceModel
import ru.valvario.video.api.domain.model.VideosResponse

public interface VideosRepository {

    public suspend fun getTvCategories(): Result<List<TvCategory>>
    public suspend fun getLiveVideo(): Result<LiveVideoModel>
    public suspend fun getAnons(): Result<List<VideoAnnounceModel>>
    /**
     * For the paged calls, limit and after default to null, and the hasMore flag of the returned
     * VideosResponse tells whether another page exists.
     */
    public suspend fun getSearchVideos(query: String, limit: Int? = null, after: String? = null): Result<VideosResponse>
    public suspend fun getCategoryVideos(categoryId: String, limit: Int? = null, after: String? = null): Result<VideosResponse>
    public suspend fun getLastVideos(limit: Int? = null, after: String? = null): Result<VideosResponse>
    /**
     * Unlike the other paged calls, limit has no default here, so callers must always pass it.
     */
    public suspend fun getPopularVideos(useXavier: Boolean, limit: Int, after: String? = null): Result<VideosResponse>
}
