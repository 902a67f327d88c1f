/*
 * Makes the internal renderer public, typed only as the UiModelComposable interface.
 */
package ru.valvario.video.ui.media

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.video.api.ui.VideoMediaTabUiModel

public val VideoMediaTabUiModelComposable: UiModelComposable<VideoMediaTabUiModel> =
    VideoMediaTabUiModelRenderer
