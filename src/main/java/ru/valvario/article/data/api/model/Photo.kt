package ru.valvario.article.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Open so subclasses can reuse the same serialized photo fields.
 */
open class Photo {

    /**
     * Описание фото.
     */
    @Expose
    @SerializedName("caption")
    var caption: String? = null

    /**
     * Уменьшенное изображение.
     */
    @SerializedName("url_100x75_crop")
    var url_100x75: String? = null
        set(url_100x75_crop) {
            // The setter only stores the value; the parameter name mirrors the serialized key.
            field = url_100x75_crop
        }

    @SerializedName("url_240x120_crop")
    var url_240x120: String? = null

    @SerializedName("url_240")
    var url_240: String? = null

    @SerializedName("url_300x225_crop")
    var url_300x225: String? = null

    @SerializedName("url_590xH")
    var url_590xH: String? = null

    @SerializedName("url_1180xH")
    var url_1180xH: String? = null

    @SerializedName("url_1770xH")
    var url_1770xH: String? = null

    /**
     * Предпросмотр по умолчанию: фото известной ширины.
     */
    @SerializedName("preview_picture_url")
    var previewPictureUrl: String? = null

    /**
     * Фото растянутое до определенной ширины и ничем не обрезанное.
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * Ширина фото.
     */
    @SerializedName("width")
    var width: Float? = null
        /**
         * Written only during deserialization; callers can read but not change it.
         */
        private set

    /**
     * Отношение длины фотографии к высоте в десятичных дробях.
     */
    @SerializedName("aspect_ratio")
    var aspectRatio: Float? = null
        private set

    /**
     * Описание фотографии с метаданными.
     */
    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Подпись к фото.
     */
    @SerializedName("subtext")
    var subtext: String? = null
        private set


    /**
     * Prefers the widest fixed-width variant, then 1180, then the uncropped url; null if all three
     * are missing.
     */
    val crop: String?
        get() = url_1770xH ?: url_1180xH ?: url
}
