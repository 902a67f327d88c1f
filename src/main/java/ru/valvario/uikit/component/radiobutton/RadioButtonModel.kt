/*
 * Holds a radio button's checked state and change callback, and draws itself by passing itself to
 * the RadioButton composable.
 */
package ru.valvario.uikit.component.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/** Модель радио-кнопки. */
data class RadioButtonModel(
    /** Признак того, что радио-кнопка выбрана. */
    val isChecked: Boolean,
    /** Колбек нажатия радио-кнопки. */
    val onCheckedChanged: (isChecked: Boolean) -> Unit,
) : UiKitModel {

    /**
     * Computed once at construction from the data-class hashCode of both fields, so equal models
     * get equal ids.
     */
    override val id: Int = hashCode()

    @Composable
    override fun Content(modifier: Modifier) {
        RadioButton(model = this, modifier = modifier)
    }
}
