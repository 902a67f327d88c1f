/*
 * Renders every PlayerUiModel as PlayerBanner, ignoring the model and forwarding only the
 * modifier.
 */
package ru.valvario.player.ui

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.player.api.PlayerUiModel

public val PlayerUiModelComposable: UiModelComposable<PlayerUiModel> =
    UiModelComposable<PlayerUiModel> { _: PlayerUiModel, modifier ->
        PlayerBanner(modifier)
    }
