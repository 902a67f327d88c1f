/*
 * Model for the about-authors heading, kept as one shared data object since it holds no data; its
 * Content just draws the heading composable.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorstitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object AboutAuthorsTitleBlockModel: BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AboutAuthorsTitleBlock(model = this, modifier = modifier)
    }
}
