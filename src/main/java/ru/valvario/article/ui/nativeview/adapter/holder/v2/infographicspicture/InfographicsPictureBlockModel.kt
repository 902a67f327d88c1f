/*
 * Holds both picture URLs, the raw HTML caption and a click callback that receives the chosen URL,
 * and draws itself through InfographicsPictureBlock as a base block.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.infographicspicture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class InfographicsPictureBlockModel(
    val phoneImageUrl: String,
    val tabletImageUrl: String,
    val captionHtmlText: String,
    val onClick: (imageUrl: String) -> Unit,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        InfographicsPictureBlock(model = this, modifier = modifier)
    }
}
