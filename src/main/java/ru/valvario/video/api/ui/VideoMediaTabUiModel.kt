/*
 * A data-free UiModel singleton, so every reference is the same equal instance.
 */
package ru.valvario.video.api.ui

import ru.valvario.core.utils.composer.UiModel

data object VideoMediaTabUiModel : UiModel
