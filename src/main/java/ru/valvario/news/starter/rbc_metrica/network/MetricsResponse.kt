package ru.valvario.news.starter.rbc_metrica.network

import com.google.gson.annotations.SerializedName

/**
 * Структура ответа Сервис аналитики
 */
data class MetricsResponse(
    @SerializedName("errors") val errors: List<MetricsErrorResponse>
)
