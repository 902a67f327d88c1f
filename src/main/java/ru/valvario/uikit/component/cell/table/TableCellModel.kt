package ru.valvario.uikit.component.cell.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel

/**
 * Модель Табличной ячейки.
 *
 * @property title Заголовок
 * @property subtitle Подзаголовок
 * @property value Значение
 * @property description Описание
 */
public data class TableCellModel(
    val title: String,
    val subtitle: String,
    val value: String,
    val description: String? = null,
) : UiKitModel {

    /**
     * Lets a UiKitModel list render this model without knowing its concrete type. The modifier is
     * passed on to the cell as is.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        TableCell(
            model = this,
            modifier = modifier
        )
    }
}
