package ru.valvario.news.starter.repository

import ru.valvario.news.starter.model.video.AnonsModel
import ru.valvario.news.starter.model.video.LiveVideoModel
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.model.video.VideosResponse

/**
 * Every call returns a Result instead of throwing, so callers handle failure through it; paging
 * takes a limit and an opaque "after" cursor, and a null limit or cursor leaves the request
 * without that bound or offset.
 */
interface IVideosRepository {

    /**
     * Получаем последние видосы
     *
     * @return [VideosResponse]
     */
    suspend fun getLastVideos(limit: Int? = null, after: String? = null) : Result<VideosResponse>

    /**
     * Получаем популярные видосы
     *
     * @return [VideosResponse]
     */
    suspend fun getPopularVideos(useXavier: Boolean, limit: Int, after: String? = null) : Result<VideosResponse>

    /**
     * Получаем последние категории видосов
     *
     * @return [List] of [TvCategory]
     */
    suspend fun getRecentTvCategories() : Result<List<TvCategory>>

    /**
     * Получаем видосы категории
     *
     * @param [categoryId] - id категории видосов
     *
     * @return [VideosResponse]
     */
    suspend fun getCategoryVideos(categoryId: String?, limit: Int? = null, after: String? = null) : Result<VideosResponse>

    /**
     * Получаем категории видосов
     *
     * @return [List] of [TvCategory]
     */
    suspend fun getTvCategories() : Result<List<TvCategory>>

    /**
     * Получаем рекомендованные видосы
     *
     * @param [videoId] - id видоса
     *
     * @return [VideosResponse]
     */
    suspend fun getRecommendedVideos(videoId: String?, limit: Int? = null): Result<VideosResponse>

    /**
     * Получаем анонсы видосов
     *
     * @return [List] of [AnonsModel]
     */
    suspend fun getAnons () : Result<List<AnonsModel>>

    /**
     * Получаем прямой эфир
     *
     * @return [LiveVideoModel]
     */
    suspend fun getLiveVideo() : Result<LiveVideoModel>

    /**
     * Получаем видос по ид
     *
     * @param [videoId] - id видоса
     *
     * @return [VideoModel]
     */
    suspend fun getVideo(videoId: String?) : Result<VideoModel>

    /**
     * Получаем видосы из поиска
     *
     * @return [VideosResponse]
     */
    suspend fun getSearchVideos(query: String?, limit: Int? = null, after: String? = null) : Result<VideosResponse>
}
