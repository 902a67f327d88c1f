/*
 * Implements a containable block whose view type depends on its container's contents.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.ContainerBodyPart

data class ContainerBlock constructor(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: ContainerBodyPart
) : ContainableBlock {
    /**
     * Null or empty parts both yield the plain container type.
     */
    override val viewType get() = if (bodyPart.bodyParts?.isNotEmpty() == true) {
        NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type
    } else {
        NewsViewTypes.CONTAINER_BLOCK.type
    }
}
