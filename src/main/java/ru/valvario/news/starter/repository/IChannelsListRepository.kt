/*
 * Contract for loading TV categories, with any failure carried inside the Result.
 */
package ru.valvario.news.starter.repository

import ru.valvario.news.starter.model.video.TvCategory

interface IChannelsListRepository {

    suspend fun getTvCategories(): Result<List<TvCategory>>

}
