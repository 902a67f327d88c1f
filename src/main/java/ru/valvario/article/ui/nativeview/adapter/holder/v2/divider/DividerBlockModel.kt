/*
 * Stateless divider model: one data object serves every divider, and Content just passes the
 * modifier on to DividerBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object DividerBlockModel : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        DividerBlock(model = this, modifier = modifier)
    }

}
