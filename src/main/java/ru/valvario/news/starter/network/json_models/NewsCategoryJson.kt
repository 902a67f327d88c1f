package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.articlelist.data.api.dto.CategoryItemJson

/**
 * Общая структура данных для категорий новостей
 */
data class NewsCategoryJson (
    @SerializedName("items")
    @Expose
    val items: List<CategoryItemJson>?
)
