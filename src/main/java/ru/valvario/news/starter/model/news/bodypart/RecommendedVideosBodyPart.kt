/*
 * Recommended videos block read by Gson: a title, one separate main video, and a list of the other
 * videos.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.video.api.domain.model.VideoModel

data class RecommendedVideosBodyPart(
    @SerializedName("title")
    val title: String,
    @SerializedName("main_video")
    val mainVideo: MainVideo,
    @SerializedName("other_videos")
    val otherVideos: List<VideoModel>
): BodyPart()
