/*
 * Defines the message block as a single stateless object implementing BaseBlockModel. Its Content
 * hands drawing to AboutAuthorsMessageBlock, passing itself and the caller's modifier.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorsmessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object AboutAuthorsMessageBlockModel : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AboutAuthorsMessageBlock(
            model = this,
            modifier = modifier
        )
    }
}
