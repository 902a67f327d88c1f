/*
 * Lays out the audio player controls as one full-width row, with items spread apart and centred
 * vertically. In radio mode the speed and rewind controls are replaced by 48 dp spacers. Both
 * modes therefore give the row five children, with the play/pause button always third, and the
 * spacing stays the same.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.radio.button.PlayPauseButton
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.RewindLeftMedium
import ru.valvario.uikit.iconpack.icon.RewindRightMedium
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Контрольные элементы аудиоплеера: кнопка скорости воспроизведения,
 * перемотки назад/вперед и кнопка Play/Pause.
 */
@Composable
fun AudioPlayerControls(
    playbackSpeed: Int?,
    onPlaybackSpeedClick: () -> Unit,
    onRewindBackClick: () -> Unit,
    onRewindForwardClick: () -> Unit,
    isPlaying: Boolean,
    onPlayPauseClick: () -> Unit,
    isRadio: Boolean,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts equal gaps between the five children. Adding or removing a child in only
    // one branch would move the play/pause button between modes.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The speed box and the back button are shown only for non-radio playback. Both are
        // replaced together in the else branch below.
        if (!isRadio) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Transparent, roundedCornerShape)
                    .clickableDebounced(onClick = onPlaybackSpeedClick),
                contentAlignment = Alignment.Center,
            ) {
                // playbackSpeed is interpolated as is, so a null value renders as "null×". The
                // text dims to the quaternary colour while playback is paused.
                Text(
                    text = "${playbackSpeed}×",
                    color = if (isPlaying) colors.textVariablePrimary
                    else colors.textVariableQuaternary,
                    style = Typography.body3Medium,
                )
            }

            // isEnabled follows isPlaying, so rewinding is possible only while playback is
            // running.
            Button(
                null,
                icon = IconPack.RewindLeftMedium,
                isEnabled = isPlaying,
                role = ButtonRole.Ghost,
                size = ButtonSize.L,
                onClick = onRewindBackClick,
            )
        } else {
            // These two spacers hold the slots of the speed box and the back button. That keeps
            // play/pause in the third position.
            Spacer(modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.size(48.dp))

        }

        PlayPauseButton(isPlaying = isPlaying, onClick = onPlayPauseClick)

        // This is the same radio check as above. The forward button and its spacer keep the fourth
        // slot filled in either mode.
        if (!isRadio) {
            Button(
                null,
                icon = IconPack.RewindRightMedium,
                isEnabled = isPlaying,
                role = ButtonRole.Ghost,
                size = ButtonSize.L,
                onClick = onRewindForwardClick,
            )
        } else {
            Spacer(modifier = Modifier.size(48.dp))
        }

        // This trailing 48 dp spacer appears in both modes and always fills the fifth slot.
        Spacer(modifier = Modifier.size(48.dp))
    }
}
