/*
 * Shows a secondary, large icon button that crossfades between play and pause icons as `isPlaying`
 * changes. The same `onClick` is passed in both states, so the caller must flip `isPlaying`
 * itself.
 */
package ru.valvario.uikit.component.radio.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.pauseBoldFilled
import ru.valvario.uikit.iconpack.icon.playBoldFilled

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // `AnimatedContent` keys on `isPlaying`. When the flag changes, the old button fades out and
    // the new one fades in, both over 300 ms at the same time. While the flag is true, the pause
    // icon is shown.
    AnimatedContent(
        targetState = isPlaying,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
    ) {
        // The caller's modifier goes on each animated button rather than on the `AnimatedContent`
        // container. During a transition, both buttons carry it.
        Button(
            title = null,
            icon = if (it) IconPack.pauseBoldFilled else IconPack.playBoldFilled,
            role = ButtonRole.Secondary,
            size = ButtonSize.L,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
