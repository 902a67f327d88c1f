/*
 * Holds a category cell's cover, texts, button style and click callbacks, and renders itself by
 * passing itself to CategoryCell.
 */
package ru.valvario.uikit.component.category.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cover.CoverModel

data class CategoryCellModel(
    val cover: CoverModel,
    val title: String,
    val buttonTitle: String,
    val buttonStyle: CategoryCellButtonStyle,
    val onButtonClick: () -> Unit,
    val onClick: () -> Unit,
) : UiKitModel {
    /**
     * Overridden only to forward to the UiKitModel default id.
     */
    override val id get() = super.id

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes the whole model, so CategoryCell receives both callbacks together.
        CategoryCell(this, modifier)
    }
}
