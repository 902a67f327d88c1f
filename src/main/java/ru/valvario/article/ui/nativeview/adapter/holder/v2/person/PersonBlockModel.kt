/*
 * Holds a person entry's title, subtitle and image URL, and renders itself through PersonBlock
 * when BaseBlockModel's Content is called.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.person

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class PersonBlockModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) = PersonBlock(this, modifier)
}
