/*
 * Holds a container body part with its news id and news data.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.ContainerBodyPart

data class ContainerBlock(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: ContainerBodyPart
) : ContainableBlock {
    /**
     * A null or empty bodyParts list gives CONTAINER_BLOCK; only a non-empty list gives
     * CONTAINER_WITH_PARTS_BLOCK.
     */
    override val viewType get() =
        if (bodyPart.bodyParts?.isNotEmpty() == true) NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type
        else NewsViewTypes.CONTAINER_BLOCK.type
}
