/*
 * Supplies the fragment's Compose content: lambda2 applies RbcNewsTheme around lambda1, which
 * draws ChannelsContent kept clear of system bars and cutouts by safeDrawingPadding.
 */
package ru.valvario.video.ui.channels

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.resources.theme.RbcNewsTheme

/**
 * Compose lambdas for ChannelsListFragment content slots.
 */
object ChannelsListFragmentLambdas {
    internal val lambda1: @Composable () -> Unit = {
        ChannelsContent(
            modifier = Modifier.safeDrawingPadding()
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        RbcNewsTheme(
            content = lambda1
        )
    }
}
