/*
 * Singleton player UI model that holds no data and only implements UiModel.
 */
package ru.valvario.player.api

import ru.valvario.core.utils.composer.UiModel

data object PlayerUiModel : UiModel
