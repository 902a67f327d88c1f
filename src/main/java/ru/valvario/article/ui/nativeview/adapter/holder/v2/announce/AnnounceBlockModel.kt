/*
 * Holds one announce block's HTML text as picked by the holder. Content draws AnnounceBlock with
 * this model, and equality compares only that text.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.announce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class AnnounceBlockModel(
    val htmlText: String
): BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AnnounceBlock(
            model = this,
            modifier = modifier
        )
    }

}
