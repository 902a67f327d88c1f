/*
 * Renders the mini player for the API-level model but ignores that model, so the view model
 * supplies the content.
 */
package ru.valvario.radio.ui.miniradioplayer

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.MiniRadioPlayerModel

val MiniRadioPlayerUiModelComposable =
    UiModelComposable<MiniRadioPlayerModel> { _, modifier ->
        MiniRadioPlayer(modifier = modifier)
    }
