/*
 * Gson-mapped body part for a titled video block: one main video followed by a list of further
 * videos.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.video.VideoModel

data class RecommendedVideosBodyPart(
    @SerializedName("title") val title: String,
    @SerializedName("main_video") val mainVideo: MainVideo,
    @SerializedName("other_videos") val otherVideos: List<VideoModel>
) :
    BodyPart()
