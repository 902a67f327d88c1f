/*
 * Item that wraps a BodyPart as navigation content for a news article and reports the navigation
 * view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class NavigationBlock(
    override val newsId: String,
    val content: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.NAVIGATION_BLOCK.type
}
