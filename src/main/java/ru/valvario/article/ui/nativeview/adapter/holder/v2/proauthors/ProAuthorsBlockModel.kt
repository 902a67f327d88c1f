/*
 * Holds a credit kind with its names, and renders itself by passing itself to ProAuthorsBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class ProAuthorsBlockModel(
    val kind: Kind,
    val authorNames: List<String>,
) : BaseBlockModel {

    /**
     * Selects the translator or author label.
     */
    enum class Kind {
        Translators,
        Authors
    }

    @Composable
    override fun Content(modifier: Modifier) {
        ProAuthorsBlock(model = this, modifier = modifier)
    }

}
