/*
 * Packs a cell's title, subtitle, icon and click action into a UiKitModel, whose Content draws it
 * by passing itself and the modifier to the model-based Cell overload.
 */
package ru.valvario.uikit.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.component.base.UiKitModel

public data class CellModel(
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
    val onClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        Cell(
            model = this,
            modifier = modifier,
        )
    }
}
