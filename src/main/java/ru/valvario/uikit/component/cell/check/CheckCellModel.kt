/*
 * Describes a checkable cell's texts, checked state and change callback, and draws itself by
 * passing this model to CheckCell.
 */
package ru.valvario.uikit.component.cell.check

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class CheckCellModel(
    val title: String,
    val additionalTitle: String? = null,
    val isChecked: Boolean,
    val subtitle: String? = null,
    val onCheckedChanged: (Boolean) -> Unit,
): UiKitModel {


    /**
     * Delegates to UiKitModel's default id; the model adds no identity of its own.
     */
    override val id: Any
        get() = super.id

    @Composable
    override fun Content(modifier: Modifier) {
        CheckCell(this, modifier)
    }


}
