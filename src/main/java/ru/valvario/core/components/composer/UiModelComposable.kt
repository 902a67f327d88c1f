/*
 * Defines a renderer that is called like a function with a model and a modifier, one per model
 * type.
 */
package ru.valvario.core.components.composer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface UiModelComposable<Model : UiModel> {
    @Composable
    operator fun invoke(
        model: Model,
        modifier: Modifier,
    )
}

// Renders the model with the default modifier.
@Composable
operator fun <Model : UiModel> UiModelComposable<Model>.invoke(model: Model) {
    invoke(model, Modifier)
}
