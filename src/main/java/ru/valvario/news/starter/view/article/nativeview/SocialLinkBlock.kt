/*
 * Item model whose viewType is always SOCIAL_LINK_BLOCK; two instances are equal when their newsId
 * and bodyPart are equal.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Social link row built from one body part of the article.
 */
data class SocialLinkBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SOCIAL_LINK_BLOCK.type
}
