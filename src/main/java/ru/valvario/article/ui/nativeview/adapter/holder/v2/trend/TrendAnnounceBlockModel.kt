/*
 * Holds the title, subtitle and click handler for one trend announce block and, as a
 * BaseBlockModel, draws itself through TrendAnnounceBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.trend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class TrendAnnounceBlockModel(
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        TrendAnnounceBlock(this, modifier)
    }
}
