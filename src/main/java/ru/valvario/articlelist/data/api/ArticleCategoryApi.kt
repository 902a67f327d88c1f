/*
 * Retrofit interface that fetches news categories, passing the include value straight through as a
 * query parameter.
 */
package ru.valvario.articlelist.data.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.valvario.articlelist.data.api.dto.NewsCategoryJson

interface ArticleCategoryApi {

    @GET("rbcnews/api/v3/news_categories")
    suspend fun getNewsCategories(@Query("include") include: String): NewsCategoryJson

}
