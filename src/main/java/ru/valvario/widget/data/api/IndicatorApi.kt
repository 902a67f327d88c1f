/*
 * Declares a Retrofit suspend GET call whose JSON response becomes a map of string keys to
 * indicator DTOs.
 */
package ru.valvario.widget.data.api

import retrofit2.http.GET

import ru.valvario.widget.data.api.dto.KeyIndicatorDto

interface IndicatorApi {

    @GET("/rbcnews/api/v3/indicators/key_indicators")
    suspend fun getKeyIndicators(): Map<String, KeyIndicatorDto>
}
