package ru.valvario.radio.ui.media

import androidx.compose.ui.Modifier

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.RadioMediaTabUiModel

/**
 * Composable-обёртка для [RadioTabScreen], отрисовывающая экран для `RadioMediaTabUiModel`.
 */
val RadioMediaTabUiModelComposable: UiModelComposable<RadioMediaTabUiModel> = UiModelComposable { _, modifier ->
    RadioTabScreen(modifier = modifier)
}
