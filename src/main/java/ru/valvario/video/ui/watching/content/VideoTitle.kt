/*
 * Shows a video's title as primary text with a muted caption line below it, stacked in a padded
 * column.
 */
package ru.valvario.video.ui.watching.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun VideoTitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // The two padding calls add up to 20dp on each side, 10dp on top and 20dp at the bottom. The
    // caller's modifier wraps outside these paddings.
    Column(
        modifier =
            modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles stop at three lines and end in an ellipsis.
        Text(
            text = title,
            color = colors.textVariablePrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = Typography.body1Medium,
        )

        // The subtitle has no line limit, so it wraps as far as needed, 8dp below the title.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.textVariableTertiary,
            style = Typography.caption2,
        )
    }
}
