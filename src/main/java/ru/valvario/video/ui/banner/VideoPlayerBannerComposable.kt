/*
 * Maps the player banner model to the PlayerBanner composable and passes the caller's modifier
 * through; the model is a data object with no fields, so the model argument is never read.
 */
package ru.valvario.video.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.player.ui.PlayerBanner
import ru.valvario.video.api.ui.VideoPlayerBannerUiModel

val VideoPlayerBannerUiModelComposable: UiModelComposable<VideoPlayerBannerUiModel> = object : UiModelComposable<VideoPlayerBannerUiModel> {

    @Composable
    override fun invoke(
        model: VideoPlayerBannerUiModel,
        modifier: Modifier,
    ) {
        PlayerBanner(
            modifier = modifier,
        )
    }
}
