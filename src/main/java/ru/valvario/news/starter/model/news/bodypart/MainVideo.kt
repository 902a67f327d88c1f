/*
 * Wraps the single VideoModel that Gson reads from the video key.
 */
package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import ru.valvario.video.api.domain.model.VideoModel

@Keep
data class MainVideo(
    @SerializedName("video")
    val video: VideoModel,
)
