/*
 * Item model that implements ContainableBlock, so newsData and bodyPart override that interface.
 * Data-class equality compares newsId, newsData and bodyPart.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.WrapperBodyPart

/**
 * A ContainableBlock carrying shared NewsData alongside its wrapper body part; always rendered
 * with the WRAPPER_BLOCK view type.
 */
data class WrapperBlock(

    override val newsId: String,

    override val newsData: NewsData,
    override val bodyPart: WrapperBodyPart

) : ContainableBlock {

    override val viewType: Int
        get() = NewsViewTypes.WRAPPER_BLOCK.type

}
