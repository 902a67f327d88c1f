/*
 * Free-function entry point that renders any UiKitModel by calling its Content, using an empty
 * Modifier by default.
 */
@file:JvmName("UiKitModelKt")

package ru.valvario.uikit.component.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentOf(model: UiKitModel, modifier: Modifier = Modifier) {
    model.Content(modifier)
}
