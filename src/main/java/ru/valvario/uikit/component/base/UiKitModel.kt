package ru.valvario.uikit.component.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Model that renders its own composable content.
 * */
interface UiKitModel {
    /**
     * Default id is the hash code, so equal models share an id.
     */
    val id: Any get() = hashCode()

    @Composable
    fun Content(modifier: Modifier)
}
