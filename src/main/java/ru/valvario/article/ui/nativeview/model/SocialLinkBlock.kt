/*
 * Wraps one BodyPart as a social-link item, reported to the list through the SOCIAL_LINK_BLOCK
 * view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class SocialLinkBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SOCIAL_LINK_BLOCK.type
}
