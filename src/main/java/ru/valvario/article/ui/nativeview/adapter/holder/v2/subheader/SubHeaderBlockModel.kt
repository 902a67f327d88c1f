/*
 * Holds a subheader's HTML text and, as a BaseBlockModel, draws it through SubHeaderBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.subheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class SubHeaderBlockModel(
    val htmlText: String
) : BaseBlockModel {

    /**
     * Passes this model and the given modifier straight to SubHeaderBlock.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        SubHeaderBlock(
            model = this,
            modifier = modifier
        )
    }
}
