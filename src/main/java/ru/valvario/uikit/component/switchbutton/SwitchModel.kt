package ru.valvario.uikit.component.switchbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * A model that describes a Switch component
 *
 * @property isChecked whether Switch is on or off.
 * @property isEnabled enabled whether the component is enabled or grayed out
 *
 * @property onCheckedChanged callback that called by Switch when on/off state changed
 */
data class SwitchModel(
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val onCheckedChanged: (Boolean) -> Unit
) : UiKitModel {

    /**
     * The id is computed once from the data class hashCode. That hash covers isChecked, isEnabled
     * and the callback, so models with equal flags but different lambdas get different ids, and a
     * copy with a toggled isChecked gets a new id.
     */
    override val id: Int = this.hashCode()

    @Composable
    override fun Content(modifier: Modifier) = Switch(model = this, modifier = modifier)
}
