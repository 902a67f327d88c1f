/*
 * Draws a fixed-height top bar with a centered one-line title, an optional back button at the
 * start and an optional action icon at the end. The outer Box paints containerColor behind
 * everything. The inner Row paints backgroundColor at the given alpha, so the title layer can fade
 * over the solid container. The title color depends on whether backgroundColor equals the theme's
 * primary background, and the back arrow is tinted with the same color.
 */
package ru.valvario.core.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

@Composable
public fun RbcActionAppBar(
    title: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    backgroundColor: Color = MaterialTheme.rbcColors.backgroundPrimary,
    containerColor: Color = MaterialTheme.rbcColors.backgroundPrimary,

    @DrawableRes iconRes: Int? = null,
    onIconClick: (() -> Unit)? = null,

    onBackClick: (() -> Unit)? = null,
) {
    // This is an exact equality check against the theme color. Any other color, even a near match,
    // switches the text and back arrow to textAltPrimary.
    val textColor = if (backgroundColor == MaterialTheme.rbcColors.backgroundPrimary) {
        MaterialTheme.rbcColors.textPrimary
    } else {
        MaterialTheme.rbcColors.textAltPrimary
    }

    // The background is applied before the caller's modifier, so padding passed in by the caller
    // is still covered by containerColor.
    Box(
        modifier = Modifier
            .background(containerColor)
            .then(modifier.fillMaxWidth().height(MaterialTheme.rbcDimens.topBarHeight))
    ) {
        // Both clickable buttons share this one interaction source. With indication set to null,
        // neither button shows a ripple when pressed.
        val source = remember { MutableInteractionSource() }
        // Alpha is applied to this Row only. The back and action buttons are siblings of the Row
        // inside the Box, so they stay fully opaque while the title and backgroundColor fade.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha)
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is kept to one unwrapped line inside 48dp side padding. Longer titles are
            // cut off with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 48.dp),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Type.body3Medium
            )
        }

        // The back button appears only when onBackClick is non-null. It is placed by 20dp start
        // and 16dp top padding rather than by an alignment.
        onBackClick?.let {
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = true,
                        onClick = onBackClick
                    )
                    .size(48.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_nav_back),
                    contentDescription = "iconBack",
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
        }

        // The action icon needs both iconRes and onIconClick. If either one is null, nothing is
        // drawn.
        if (iconRes != null && onIconClick != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = true,
                        onClick = onIconClick
                    )
            ) {
                // The icon uses iconPrimary regardless of the background, unlike the back arrow.
                // Its null contentDescription means accessibility services don't announce it.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart),
                    colorFilter = ColorFilter.tint(MaterialTheme.rbcColors.iconPrimary)
                )
            }
        }
    }
}

@Preview
@Composable
public fun RbcAppBarPreview() {
    RbcActionAppBar(
        title = "Example",
        alpha = 1f,

        iconRes = android.R.drawable.sym_action_call,
        onIconClick = {},
        onBackClick = {},
    )
}

@Preview
@Composable
public fun RbcTransparentAppBarPreview() {
    // iconRes and onIconClick are left null here, so this preview shows only the title and the
    // back button.
    RbcActionAppBar(
        title = "Example",
        alpha = 1f,

        onBackClick = {},
    )
}
