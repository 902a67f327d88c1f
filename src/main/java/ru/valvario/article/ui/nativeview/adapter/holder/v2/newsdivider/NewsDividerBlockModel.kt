/*
 * A stateless singleton model whose Content draws NewsDividerBlock. Every divider shares this one
 * instance, so any two dividers compare equal.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.newsdivider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object NewsDividerBlockModel : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        NewsDividerBlock(
            model = this,
            modifier = modifier,
        )
    }
}
