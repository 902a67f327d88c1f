/*
 * Bundles a card's data with its UiKitModel id and draws itself through the model overload of
 * SelfPromoCard. Callers that only see UiKitModel can therefore show it through Content.
 */
package ru.valvario.uikit.component.selfpromocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.CoverModel

data class SelfPromoCardModel(
    override val id: String,
    val cover: CoverModel,
    val title: String,
    val subtitle: String,
    val button: ButtonModel,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        SelfPromoCard(model = this, modifier = modifier)
    }
}
