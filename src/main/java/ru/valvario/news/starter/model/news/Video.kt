/*
 * A video body part that Gson fills from JSON. Every field defaults to null or false, so a missing
 * JSON key leaves its field unset. The stored tube link is exposed only through a getter that cuts
 * it to a fixed length.
 */
package ru.valvario.news.starter.model.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.bodypart.BodyPart

@Keep
class Video : BodyPart() {

    @SerializedName("caption")
    val caption: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("preview_picture_url")
    val previewPic: String? = null

    /**
     * The raw value is kept private; read it through linkTubeShort.
     */
    @SerializedName("linkTubeShort")
    private var linkTube: String? = null

    @SerializedName("dorrara_vcid")
    val vcid: Int? = null

    @SerializedName("video_hosting")
    val videoHosting: String? = null

    @SerializedName("export")
    private var export: Any? = null

    @SerializedName("deleted")
    var isDeleted = false

    /**
     * Возвращает короткую ссылку YouTube
     */
    val linkTubeShort: String?
        get() {
            val link = linkTube ?: return null
            // Keeps at most the first 11 characters: a 16-character value yields its first 11, and
            // shorter values pass through unchanged.
            return if (link.length > YOUTUBE_ID_LENGTH) {
                link.substring(0, YOUTUBE_ID_LENGTH)
            } else link
        }

    companion object {
        private const val YOUTUBE_ID_LENGTH = 11
    }
}
