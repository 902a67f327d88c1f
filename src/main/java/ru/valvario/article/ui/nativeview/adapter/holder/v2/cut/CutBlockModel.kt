/*
 * Models the cut block as a stateless singleton whose Content draws it by passing itself and the
 * modifier to CutBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.cut

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

/**
 * As a data object with no fields, every cut block is this one instance, so any two cut blocks
 * compare equal.
 */
data object CutBlockModel : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        CutBlock(
            model = this,
            modifier = modifier,
        )
    }
}
