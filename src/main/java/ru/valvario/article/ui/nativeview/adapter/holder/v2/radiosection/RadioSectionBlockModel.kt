/*
 * Defines a field-less singleton block model for the radio section; its Content renders
 * RadioSectionBlock with itself as the model.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.radiosection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data object RadioSectionBlockModel : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        RadioSectionBlock(model = this, modifier = modifier)
    }
}
