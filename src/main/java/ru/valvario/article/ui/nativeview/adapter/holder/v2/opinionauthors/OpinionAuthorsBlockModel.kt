/*
 * Holds the title text for the opinion-authors block and renders it through OpinionAuthorsBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.opinionauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class OpinionAuthorsBlockModel(
    val title: String,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        OpinionAuthorsBlock(this, modifier)
    }

    /**
     * Zero names give an empty string and one name gives that name. More names join all but the
     * last with commas, then "и" and the last, so [A, B, C] becomes "A, B и C".
     */
    constructor(authorNames: List<String>) : this(
        title = if (authorNames.size in 0..<2) {
            authorNames.firstOrNull() ?: ""
        } else {
            val names = authorNames.dropLast(1).joinToString(", ")
            val lastName = authorNames.last().toString()
            "$names и $lastName"
        }
    )

}
