/*
 * Holds the text pairs for the authors block and renders itself through AuthorsBlock when the base
 * block code asks for content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.authors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

/**
 * The fixed default lead-ins are overridden by the factory's resource strings. A null subtitle
 * part hides the subtitle line.
 */
internal data class AuthorsBlockModel(
    val titleStartText: String = "Авторы:",
    val titleEndText: String,
    val subtitleStartText: String? = "При участии:",
    val subtitleEndText: String?
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AuthorsBlock(model = this, modifier = modifier)
    }
}
