package ru.valvario.main.ui.root

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.main.api.RootUiModel

/**
 * A single stateless object is enough, since it holds no fields and every call renders the same
 * screen.
 */
internal object RootScreenUiModelComposableImpl : UiModelComposable<RootUiModel> {
    // The model carries no data for the root screen; only the modifier is passed on.
    @Composable
    override fun invoke(
        model: RootUiModel,
        modifier: Modifier,
    ) {
        // The caller's modifier goes straight through.
        RootScreen(
            modifier = modifier,
        )
    }
}
