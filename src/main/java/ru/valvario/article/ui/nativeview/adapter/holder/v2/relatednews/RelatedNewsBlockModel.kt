/*
 * Holds the data for one related-news row and renders it through RelatedNewsBlock, which is how it
 * meets BaseBlockModel.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatednews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

/**
 * Data-class equality includes onClick, and lambdas compare by reference, so models built with
 * different lambdas are never equal.
 */
data class RelatedNewsBlockModel(
    val title: String,
    val isDividerVisible: Boolean,
    val onClick: () -> Unit,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        RelatedNewsBlock(this, modifier)
    }
}
