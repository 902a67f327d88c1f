/*
 * Draws a 56dp top bar by stacking three layers in one Box: a full-size row with a centred
 * one-line title, an optional back button at the top-start and an optional trailing icon at the
 * centre-end. Only the title row takes alpha and backgroundColor, so it can fade while
 * barBackgroundColor stays fully painted underneath and both buttons stay opaque. The title colour
 * is picked from backgroundColor and reused to tint the back arrow. Two previews render the bar
 * with and without the trailing icon.
 */
package ru.valvario.articlelist.ui.category.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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

@Composable
fun RbcActionAppBar(
    title: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    backgroundColor: Color = MaterialTheme.rbcColors.backgroundPrimary,
    barBackgroundColor: Color = MaterialTheme.rbcColors.backgroundPrimary,
    @DrawableRes iconRes: Int? = null,
    onIconClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null
) {
    // barBackgroundColor is applied outside the caller's modifier, so any padding the caller
    // passes in is painted with this colour too.
    Box(
        modifier = Modifier
            .background(barBackgroundColor)
            .then(
                modifier
                    .fillMaxWidth()
                    .height(56.dp)
            )
    ) {
        // Title is drawn in the primary text colour only on the default background
        val textColor = if (backgroundColor == MaterialTheme.rbcColors.backgroundPrimary) {
            MaterialTheme.rbcColors.textPrimary
        } else {
            MaterialTheme.rbcColors.textAltPrimary
        }
        // For example, alpha = 0f hides the title and its backgroundColor entirely, leaving
        // barBackgroundColor and the buttons visible.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha)
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp horizontal padding reserves space on both sides of the centred title, and a
            // long title is cut to a single line ending in an ellipsis.
            Text(
                modifier = Modifier.padding(horizontal = 48.dp),
                text = title,
                style = Type.body3Medium,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // Both buttons share this interaction source, and each passes a null indication, so taps
        // show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The back button appears only when onBackClick is non-null; padding comes before
        // clickable, so the tap area is just the 48dp box, offset 20dp and 16dp from the top-start
        // corner rather than centred vertically.
        onBackClick?.let {
            Box(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 16.dp
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { it.invoke() }
                    .size(48.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_nav_back),
                    contentDescription = "iconBack",
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
        }
        // The trailing icon needs both a resource and a handler; if either is null, nothing is
        // drawn.
        if (iconRes != null && onIconClick != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onIconClick.invoke()
                    }
            ) {
                // Unlike the back arrow, this icon is always tinted iconPrimary, whatever
                // backgroundColor is.
                Image(
                    painter = painterResource(iconRes),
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
fun RbcAppBarPreview() {
    // Renders the bar with all three elements.
    RbcActionAppBar(
        title = "Example",
        alpha = 1f,
        iconRes = 17301645,
        onIconClick = {},
        onBackClick = {},
    )
}

@Preview
@Composable
fun RbcTransparentAppBarPreview() {
    // Renders the bar with only the back button and both background colours left at their
    // defaults.
    RbcActionAppBar(
        title = "Example",
        alpha = 1f,
        iconRes = null,
        onIconClick = null,
        onBackClick = {},
    )
}
