/*
 * Gson-mapped holder for one video model, read from the "video" JSON key.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName
import ru.valvario.video.api.domain.model.VideoModel

data class MainVideo(
    @SerializedName("video")
    val video: VideoModel
)
