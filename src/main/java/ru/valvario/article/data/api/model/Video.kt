/*
 * Describes a video body part parsed from JSON, carrying its caption, embed code, preview, hosting
 * and deletion data, and linkTubeShort exposes a length-capped form of the stored link. Several
 * properties have private setters, so other code can only read them, while Gson fills them through
 * their fields.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName
import ru.valvario.article.api.BodyPart

class Video : BodyPart() {
    /**
     * Пояснительная подпись к видео.
     */
    @SerializedName("caption")
    var caption: String? = null
        private set

    /**
     * Код, который вставляется на страницу.
     */
    @SerializedName("code")
    var code: String? = null
    /**
     * Уменьшенное изображение превью.
     */
    @SerializedName("preview_picture_url")
    var previewPic: String? = null
        private set

    /**
     * Описание видео с метаданными.
     */
    @SerializedName("title")
    var title: String? = null

    @SerializedName("deleted")
    var isDeleted: Boolean = false

    @SerializedName("export")
    private var export: Any? = null

    @SerializedName("video_hosting")
    var videoHosting: String? = null
        private set

    @SerializedName("dorrara_vcid")
    var vcid: Int? = null
        private set

    /**
     * Короткая ссылка на видео.
     */
    @SerializedName("linkTubeShort")
    private var linkTube: String? = null

    val linkTubeShort: String?
        get() {
            if (linkTube == null) {
                return null
            }
            // Values longer than YOUTUBE_ID_LENGTH are cut to their first 11 characters, so a
            // 14-character value yields its first 11. Values of 11 characters or fewer pass
            // through unchanged, and a null link stays null.
            return if (linkTube!!.length > YOUTUBE_ID_LENGTH) {
                linkTube!!.substring(0, YOUTUBE_ID_LENGTH)
            } else {
                linkTube
            }
        }

    companion object {
        private const val YOUTUBE_ID_LENGTH = 11
    }
}
