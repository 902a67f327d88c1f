/*
 * Packs the accordion's inputs into a UiKitModel, so generic code can draw it through Content.
 */
package ru.valvario.uikit.component.accordion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class AccordionModel(
    val title: String,
    val text: String,
    val isOpened: Boolean,
    val onOpenedChanged: (Boolean) -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // Delegates to the model overload of Accordion.
        Accordion(
            model = this,
            modifier = modifier,
        )
    }
}
