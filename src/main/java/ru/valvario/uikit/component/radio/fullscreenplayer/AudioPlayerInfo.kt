/*
 * Stacks an optional duration, the title and the artist in a full-width, top-start column of text
 * with fixed spacing between them.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
internal fun AudioPlayerInfo(
    duration: String?,
    title: String,
    artist: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null duration drops both its text and the 16dp spacer below it, so the title moves up
        // to the top of the column.
        if (duration != null) {
            Text(
                text = duration,
                color = colors.textVariableTertiary,
                modifier = Modifier.padding(vertical = 8.dp),
                style = Typography.caption1,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // With minLines and maxLines both set to 3, the title always takes three lines of height:
        // a short title is padded with blank space and a longer one is cut with an ellipsis, so
        // the artist line does not shift with title length.
        Text(
            text = title,
            color = colors.textVariablePrimary,
            style = Typography.body2Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = artist,
            color = colors.textVariableTertiary,
            style = Typography.caption2,
        )
    }
}
