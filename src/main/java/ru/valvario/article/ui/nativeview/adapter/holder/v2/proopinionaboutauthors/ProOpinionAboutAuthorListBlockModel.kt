/*
 * Holds a list of authors and an HTML note for one article block; its Content hands the whole
 * model to ProOpinionAboutAuthorListBlock for rendering.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proopinionaboutauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class ProOpinionAboutAuthorListBlockModel(
    val authors: List<Author>,
    val noteHtmlText: String,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        ProOpinionAboutAuthorListBlock(model = this, modifier = modifier)
    }

    /**
     * Each author entry carries an image URL plus title and subtitle text.
     */
    data class Author(
        val imageUrl: String,
        val title: String,
        val subtitle: String,
    )

}
