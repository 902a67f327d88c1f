/*
 * Declares the Retrofit endpoints for the video section. Every call is a suspend function whose
 * JSON response is mapped onto a DTO. List endpoints return a VideosResponseDto page, and paging
 * takes a limit plus an optional cursor string.
 */
package ru.valvario.video.data

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.valvario.video.data.dto.LiveVideoDto
import ru.valvario.video.data.dto.TvCategoryDto
import ru.valvario.video.data.dto.VideoAnnounceDto
import ru.valvario.video.data.dto.VideoDto
import ru.valvario.video.data.dto.VideosResponseDto

interface VideoApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it from the root of the base URL's host
     * and drops any path the base URL carries.
     */
    @GET("/rbcnews/api/v3/video/anons")
    suspend fun getAnons(): List<VideoAnnounceDto>

    /**
     * Here limit is required. after defaults to null, and Retrofit then leaves it out of the query
     * string.
     */
    @GET("/rbcnews/api/v3/video/popular")
    suspend fun getPopularVideos(
        @Query("limit") limit: Int,
        @Query("after") after: String? = null
    ): VideosResponseDto

    @GET("/rbcnews/api/v3/video/live/tv")
    suspend fun getLiveVideo(): LiveVideoDto

    @GET("/rbcnews/api/v3/video/categories/tv")
    suspend fun tvCategories(): List<TvCategoryDto>

    /**
     * categoryId fills the path segment, and the parameter named after is sent under the before
     * query key.
     */
    @GET("/rbcnews/api/v3/video/category/{category}")
    suspend fun getCategoryVideos(
        @Path("category") categoryId: String,
        @Query("limit") limit: Int? = null,
        @Query("before") after: String? = null
    ): VideosResponseDto

    @GET("/rbcnews/api/v3/video/{id}/recommends-or-last")
    suspend fun getRecommendedVideos(
        @Path("id") videoId: String,
        @Query("limit") limit: Int? = null
    ): VideosResponseDto

    @GET("/rbcnews/api/v3/video/last")
    suspend fun getLastVideos(
        @Query("limit") limit: Int? = null,
        @Query("after") after: String? = null
    ): VideosResponseDto

    @GET("/rbcnews/api/v3/video/{id}")
    suspend fun getVideo(
        @Path("id") videoId: String
    ): VideoDto

    @GET("/rbcnews/api/v3/video/search")
    suspend fun getSearchVideos(
        @Query("query") query: String,
        @Query("limit") limit: Int? = null,
        @Query("after") after: String? = null
    ): VideosResponseDto

    @GET("/rbcnews/api/v3/video/categories/tv/recent")
    suspend fun getRecentTvCategories(): List<TvCategoryDto>

}
