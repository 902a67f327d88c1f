/*
 * List item that holds a PhotoreportItem instead of a body part and reports the PHOTOREPORT_BLOCK
 * view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.PhotoreportItem

data class PhotoreportBlock(override val newsId: String, val photoreportItem: PhotoreportItem) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PHOTOREPORT_BLOCK.type

}
