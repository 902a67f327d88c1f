/*
 * Draws one clickable segment of a segmented control. An outer Box adds a 2dp inset and handles
 * clicks. An inner Box gets a shadowed rounded background only when the segment is selected. A
 * single-line centred Text shows the title. Selection changes the text style and background, while
 * the enabled flag controls clicks and text colour.
 */
package ru.valvario.uikit.component.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
internal fun Segment(
    title: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the 2dp inset is outside the touch area, and clicks do
    // nothing while isEnabled is false.
    Box(
        modifier = modifier
            .padding(
                horizontal = 2.dp,
                vertical = 2.dp,
            )
            .clickable(
                enabled = isEnabled,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // An unselected segment keeps a plain Modifier, so only the selected one looks raised. The
        // shadow comes before the background, so both use the same shape and the shadow sits
        // behind the fill.
        val backgroundModifier = Modifier.let { modifier ->
            if (isSelected) {
                val shadowShape = roundedCornerShape
                modifier
                    .shadow(
                        elevation = 4.dp,
                        shape = shadowShape,
                        spotColor = colors.strokeVariablePrimary,
                        ambientColor = colors.strokeVariablePrimary,
                    )
                    .background(
                        color = colors.textAltPrimary,
                        shape = roundedCornerShape,
                    )
            } else {
                modifier
            }
        }
        Box(
            modifier = backgroundModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Text colour depends only on isEnabled, so a selected but disabled segment still gets
            // the quaternary colour.
            val typography = when (isSelected) {
                true -> Typography.caption2Medium
                false -> Typography.caption2
            }
            val textColor = when {
                !isEnabled -> colors.textVariableQuaternary
                else -> colors.textVariablePrimary
            }
            // fillMaxWidth with centred alignment keeps the title centred despite the TopStart
            // box.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 6.dp,
                    ),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography,
            )
        }
    }
}
