package ru.valvario.news.starter.rbc_metrica.network

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Интерфейс для API Сервис аналитики
 */
interface RbcMetricsInterface {
    /**
     * Both endpoints send the same two headers. The request id and retry counter let the server
     * match a resent batch to its earlier attempt. Non-2xx answers come back as a Response rather
     * than throwing.
     */
    @POST("/mobile/events")
    suspend fun sendEvents(
        @Header("X-App-Request-Id") requestId: String,
        @Header("X-App-Request-Retry") retryCounter: Int,
        @Body json: RequestBody
    ) : Response<MetricsResponse>

    /**
     * Отправка событий в тестовую консоль.
     * Для этого указывается внутренний ip-адрес машины и порт 3010.
     */
    @POST("http://10.48.9.116:3010/api/events")
    suspend fun sendEventsToTestConsole(
        @Header("X-App-Request-Id") requestId: String,
        @Header("X-App-Request-Retry") retryCounter: Int,
        @Body json: RequestBody
    ) : Response<MetricsResponse>
}
