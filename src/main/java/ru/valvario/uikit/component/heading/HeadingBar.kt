/*
 * Draws a collapsing top bar whose large-title area shrinks from 60dp toward zero as a shared
 * TopAppBarScrollBehavior state scrolls, while a compact centred title fades in above it. Each
 * composition pushes the collapse limit into that state and reads back its current heightOffset to
 * size the lower area. One alpha value cross-fades the two titles, and an optional back icon sits
 * over the top-left of the compact row.
 */
package ru.valvario.uikit.component.heading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun HeadingBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior?,
    modifier: Modifier = Modifier,
    backButtonIcon: ImageVector? = null,
    onBackButtonClick: () -> Unit = {},
    actionContent: @Composable () -> Unit = {}
) {
    val maxHeight = 60.dp
    val density = LocalDensity.current
    val maxHeightPx = with(density) { maxHeight.toPx() }

    SideEffect {
        // SideEffect runs after every successful composition. The limit is negative because
        // heightOffset moves below zero as the bar collapses, so the bar can shrink by at most
        // 60dp. The comparison skips the write when the value already matches, and a null behavior
        // writes nothing.
        if (scrollBehavior?.state?.heightOffsetLimit != -maxHeightPx) {
            scrollBehavior?.state?.heightOffsetLimit = -maxHeightPx
        }
    }
    // Without a scroll behavior the offset is 0, so the bar stays fully expanded.
    val scrollOffset = scrollBehavior?.state?.heightOffset ?: 0

    // The offset is truncated to whole pixels before it is turned back into dp.
    val newAppBarHeight = maxHeight + with(density) { scrollOffset.toInt().toDp() }
    // This clamps the height at zero in case the offset goes past -60dp.
    val curAppbarHeight = if (newAppBarHeight > 0.dp) newAppBarHeight else 0.dp

    // Above half height, alpha scales linearly: at 60dp it is 1 and at 45dp it is 0.75. At or
    // below 30dp it divides by 240dp instead, so 30dp gives 0.125 and 0dp gives 0.
    val alpha = if (curAppbarHeight > maxHeight / 2) {
        curAppbarHeight / maxHeight
    } else {
        curAppbarHeight / (maxHeight * 4)
    }

    Box(
       modifier = modifier
    ) {
//      middleBar
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The compact row uses 1 - alpha, so it is invisible when the bar is fully expanded
            // and fully opaque when the bar is collapsed.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .alpha(1 - alpha),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.textVariablePrimary,
                    style = Typography.body3Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
//          bottomBar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(curAppbarHeight),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The large title fades with alpha and is anchored to the bottom of the shrinking
                // box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 4.dp)
                        .alpha(alpha),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = title,
                        color = colors.textVariablePrimary,
                        style = Typography.headlineLargeTitle
                    )
                    // The caller's action content is placed in a fixed 32dp slot.
                    Box(
                        modifier = Modifier.size(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        actionContent.invoke()
                    }
                }
            }
        }
//      backButton
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The back button shares the compact row's 44dp height so the icon lines up with the
            // small title, and it uses the vector's name as its content description.
            if (backButtonIcon != null) {
                Icon(
                    imageVector = backButtonIcon,
                    contentDescription = backButtonIcon.name,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableDebounced { onBackButtonClick.invoke() },
                    tint = colors.iconVariablePrimary
                )
            }
        }
    }
}
