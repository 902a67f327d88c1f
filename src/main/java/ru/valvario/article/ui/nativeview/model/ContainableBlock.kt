/*
 * Blocks built on a container body part expose news data alongside it.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.ContainerBodyPart

interface ContainableBlock : NewsViewType {
    val newsData: NewsData
    val bodyPart: ContainerBodyPart
    override val newsId: String
}
