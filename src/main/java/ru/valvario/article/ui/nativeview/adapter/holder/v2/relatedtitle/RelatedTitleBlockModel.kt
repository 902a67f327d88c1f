/*
 * A stateless singleton block model. Its Content passes itself and the caller's modifier straight
 * to RelatedTitleBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatedtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object RelatedTitleBlockModel: BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        RelatedTitleBlock(this, modifier = modifier)
    }
}
