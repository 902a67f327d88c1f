/*
 * Retrofit suspend calls to a redirect service: one requests a short link for a long URL, the
 * other looks up a long URL by path.
 */
package ru.valvario.sharing.data

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.valvario.sharing.data.dto.GenerateDto
import ru.valvario.sharing.data.dto.GenerateResponse

internal interface RedirAdminApi {

    @POST("/m/v1/generate")
    suspend fun postGenerate(
        @Header("Authorization") apiToken: String,
        @Body requestBody: GenerateDto
    ): GenerateResponse

    /**
     * Returns the raw ResponseBody without parsing, so the caller must read and close it.
     */
    @GET("/m/url/{path}")
    suspend fun getLongUrl(
        @Path("path") path: String
    ): ResponseBody
}
