/*
 * Retrofit endpoint that fetches the Pro category list with one suspending GET.
 */
package ru.valvario.pro.data.api

import retrofit2.http.GET
import ru.valvario.pro.data.api.dto.ProCategoriesJson

interface ProCategoryApi {
    @GET("/rbcnews/api/v3/pro_categories")
    suspend fun getProCategories(): ProCategoriesJson
}
