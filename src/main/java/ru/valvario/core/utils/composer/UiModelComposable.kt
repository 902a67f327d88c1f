/*
 * Declares a composable renderer for one model type, and an extension that lets callers leave out
 * the modifier.
 */
package ru.valvario.core.utils.composer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public fun interface UiModelComposable<Model : UiModel> {
    @Composable
    public operator fun invoke(
        model: Model,
        modifier: Modifier,
    )
}

@Composable
public operator fun <Model : UiModel> UiModelComposable<Model>.invoke(
    model: Model,
) {
    // Passes the bare Modifier, so no styling is added.
    this(
        model = model,
        modifier = Modifier,
    )
}
