package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

/**
 * Видео из ответа со списком видео
 * Поля:
 * - id - уникальный идентификатор, строка
 * - rbcmetr_id - уникальный идентификатор, строка
 * - title - наименование видео, строка.
 * - cover - адрес обложки видео, строка.
 * - images - набор картинок для обложки, Map
 * - duration - продолжительность видео, число
 * - type - тип контента, "video" или "live", строка.
 * - modified_at - время последнего изменения видео (UNIX timestamp), число
 * - isLive - прямой эфира тв? true/false, логическое
 * - category_title - название категории канала, строка
 * - category_id - уникальный идентификатор категории канала, строка
 * - category_images - набор обложек категории канала, Map
 * - video - Map в которой:
 *      ключ - качество видео
 *      значение - соответствующая ссылка на видео, строка
 */
data class VideoJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rbcmetr_id")
    val rbcmetrId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("category_title")
    val category: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("video")
    val videoResMap: Map<String, String>?,
    @SerializedName("modified_at")
    val timestamp: Long?,
    @SerializedName("category_images")
    val categoryImage: Map<String, String>?,
    @SerializedName("fronturl")
    val frontUrl: String?,
    @SerializedName("images")
    val images: Map<String, String>?
)
