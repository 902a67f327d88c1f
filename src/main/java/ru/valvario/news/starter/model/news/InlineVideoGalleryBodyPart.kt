/*
 * videos stays null when the JSON has no videos key, so readers must check it.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

/**
 * A gallery of videos inside an article; each video has its preview picture.
 */
class InlineVideoGalleryBodyPart : BodyPart() {
    @SerializedName("videos")
    val videos: List<Video>? = null
}
