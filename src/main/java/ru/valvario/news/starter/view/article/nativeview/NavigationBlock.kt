/*
 * Row keeping its BodyPart in a field named content, not bodyPart as sibling blocks do. It is
 * typed NAVIGATION_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class NavigationBlock(
    override val newsId: String,
    val content: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.NAVIGATION_BLOCK.type
}
