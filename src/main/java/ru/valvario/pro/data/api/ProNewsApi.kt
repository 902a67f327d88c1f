/*
 * Retrofit endpoint for the Pro screen; the caller's string is sent as the include query
 * parameter.
 */
package ru.valvario.pro.data.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.valvario.pro.data.api.dto.ProNewsJson

interface ProNewsApi {
    @GET("/rbcnews/api/v3/pro_screen")
    suspend fun getProNews(
            @Query("include") include: String
    ): ProNewsJson
}
