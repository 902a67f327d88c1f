package ru.valvario.news.starter.rbc_metrica.network

import com.google.gson.annotations.SerializedName

/**
 * Структура ошибки из ответа
 */
data class MetricsErrorResponse(
    @SerializedName("code") val code: Int,
    /** Название ошибки */
    @SerializedName("name") val name: String,
    /** Описание ошибки */
    @SerializedName("description") val description: String,
    /** Критичная ошибка или нет */
    @SerializedName("isCritical") val isCritical: Boolean
)
