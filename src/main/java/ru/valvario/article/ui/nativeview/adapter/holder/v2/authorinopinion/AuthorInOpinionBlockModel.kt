/*
 * Immutable holder of the title and image URL, rendering itself through the AuthorInOpinionBlock
 * composable to satisfy BaseBlockModel.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.authorinopinion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class AuthorInOpinionBlockModel(
    val title: String,
    val imageUrl: String,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) = AuthorInOpinionBlock(model = this, modifier = modifier)
}
