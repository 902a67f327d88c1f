/*
 * Item model for an article's recommended videos. Data-class equality covers newsId and the typed
 * body part, so a changed part makes a new item.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.RecommendedVideosBodyPart

/**
 * Holds the typed RecommendedVideosBodyPart; viewType is RECOMMENDED_VIDEOS on every read.
 */
public data class RecommendedVideosBlock(
    override val newsId: String,
    public val bodyPart: RecommendedVideosBodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.RECOMMENDED_VIDEOS.type
}
