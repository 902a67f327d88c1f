/*
 * Carries one publish instant and renders it by passing itself and the modifier to
 * DateHeaderBlock. Being a data class, models with equal instants compare equal.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.dateheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.datetime.Instant
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class DateHeaderBlockModel(
    val time: Instant
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        DateHeaderBlock(model = this, modifier = modifier)
    }

}
