package ru.valvario.video.ui.channels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Compose lambda for the ChannelsContent Composable: shows the skeleton list.
 */
object ChannelsContentLambdas {
    /**
     * Receiver is AnimatedVisibilityScope, so this lambda can only be passed as AnimatedVisibility
     * content and is shown or hidden by that transition.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        SkeletonChannelsList()
    }
}
