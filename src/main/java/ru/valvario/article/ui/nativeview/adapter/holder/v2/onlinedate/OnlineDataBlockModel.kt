/*
 * Holds the HTML body of an online-data block and draws itself by passing itself and the modifier
 * to OnlineDataBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.onlinedate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

internal data class OnlineDataBlockModel(val htmlText: String) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        OnlineDataBlock(this, modifier)
    }
}
