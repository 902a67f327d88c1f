/*
 * Holds a photo's caption, title, size fields and URLs for several crop and width variants, filled
 * by Gson from the JSON keys in each annotation; crop chooses among three of those URLs.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Photo {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("aspect_ratio")
    val aspectRatio: Float? = null

    @SerializedName("width")
    val width: Float? = null

    @SerializedName("subtext")
    val subtext: String? = null

    @SerializedName("preview_picture_url")
    var previewPictureUrl: String? = null

    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation; then
     * caption is the only field here Gson handles.
     */
    @Expose
    @SerializedName("caption")
    var caption: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("url_300x225_crop")
    var url_300x225: String? = null

    @SerializedName("url_100x75_crop")
    var url_100x75: String? = null
        set(url_100x75_crop) {
            field = url_100x75_crop
        }

    @SerializedName("url_240x120_crop")
    var url_240x120: String? = null

    @SerializedName("url_1770xH")
    var url_1770xH: String? = null

    @SerializedName("url_1180xH")
    var url_1180xH: String? = null

    @SerializedName("url_590xH")
    var url_590xH: String? = null

    @SerializedName("url_240")
    var url_240: String? = null

    /**
     * Takes the first non-null of url_1770xH, url_1180xH and url, so with only url set the result
     * is url; null only when all three are null.
     */
    val crop: String?
        get() = url_1770xH ?: (url_1180xH ?: url)
}
