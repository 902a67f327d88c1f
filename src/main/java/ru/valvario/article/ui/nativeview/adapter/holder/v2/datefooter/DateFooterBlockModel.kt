/*
 * Carries the publish instant and supplies its Compose content by passing itself and the caller's
 * modifier to DateFooterBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.datefooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.datetime.Instant

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class DateFooterBlockModel(val time: Instant) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        DateFooterBlock(model = this, modifier = modifier)
    }
}
