/*
 * Stateless UiModel singleton; as a data object, toString prints its name.
 */
package ru.valvario.radio.api.ui

import ru.valvario.core.utils.composer.UiModel

data object RadioMediaTabUiModel : UiModel
