package ru.valvario.video.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.video.api.ui.VideoMediaTabUiModel

/**
 * Stateless renderer; the same instance serves every model, so it must hold no per-screen state.
 */
internal object VideoMediaTabUiModelRenderer : UiModelComposable<VideoMediaTabUiModel> {

    @Composable
    override operator fun invoke(
        model: VideoMediaTabUiModel,
        modifier: Modifier,
    ) {
        // The model carries nothing the screen needs; only the modifier is forwarded.
        VideoMainTabScreen(modifier = modifier)
    }
}
