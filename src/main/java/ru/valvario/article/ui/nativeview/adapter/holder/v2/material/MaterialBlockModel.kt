/*
 * Holds the title, subtitle and click callback for one material block, and draws itself by passing
 * itself to MaterialBlock from Content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class MaterialBlockModel(
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        MaterialBlock(
            model = this,
            modifier = modifier,
        )
    }
}
