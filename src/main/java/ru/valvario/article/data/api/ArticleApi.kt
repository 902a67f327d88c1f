/*
 * Retrofit interface that fetches one news article from either the v3 or the v4 endpoint, and both
 * calls are suspend functions.
 */
package ru.valvario.article.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.valvario.article.data.api.model.json.NewsModelJson
import ru.valvario.article.data.api.model.json.NewsModelV4Json
import ru.valvario.article.domain.model.NewsModel

interface ArticleApi {
    /**
     * body_parts is sent without encoding, so the default NewsModel.allBodyParts must already be
     * URL-safe.
     */
    @GET("/rbcnews/api/v3/news/{project}/{path}")
    suspend fun getNewsV3(@Path("project") project: String,
                          @Path("path") path: String,
                          @Query("body_parts", encoded = true) parts: String = NewsModel.allBodyParts): NewsModelJson


    /**
     * Unlike v3, id comes before project here, and the query key is bodyParts.
     */
    @GET("/rbcnews/api/v4/news/{project}/{id}")
    suspend fun getNewsV4(
        @Path("id") id: String,
        @Path("project") project: String,
        @Query("bodyParts", encoded = true) parts: String = NewsModel.allBodyParts
    ): NewsModelV4Json
}
