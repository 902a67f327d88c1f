/*
 * Singleton UI model with no data, so one instance serves every use.
 */
package ru.valvario.video.api.ui

import ru.valvario.core.utils.composer.UiModel

data object VideoPlayerBannerUiModel : UiModel
