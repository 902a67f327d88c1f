/*
 * Carries a note's title and raw HTML body, and its Content draws them through NoteBlock. As a
 * data class, two models are equal when both strings match.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.note

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class NoteBlockModel(
    val title: String,
    val htmlText: String,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        NoteBlock(
            model = this,
            modifier = modifier,
        )
    }
}
