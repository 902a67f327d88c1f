/*
 * Describes an article block with a title, one main video and a list of further videos, with field
 * names mapped from JSON through Gson.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart
import ru.valvario.video.api.domain.model.VideoModel

data class RecommendedVideosBodyPart(
    @SerializedName("title")
    val title: String,
    @SerializedName("main_video")
    val mainVideo: MainVideo,
    @SerializedName("other_videos")
    val otherVideos: List<VideoModel>,
) : BodyPart()
