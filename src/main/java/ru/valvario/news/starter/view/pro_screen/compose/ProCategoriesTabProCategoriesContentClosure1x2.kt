/*
 * Draws one entry of a lazy list of pro categories. It picks the category at the given index and
 * shows its name and channel count, plus an arrow button that toggles whether the entry is
 * expanded. The class is itself a composable function of the item scope and index, so a lazy list
 * can invoke it once per item with the list and callbacks captured here. Tapping the row reports
 * the category. Tapping the arrow flips a remembered flag that rotates the arrow, reports the
 * category nick when opening and fades the channel content in or out below the row.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R

/**
 * Holds the whole category list and the three callbacks, so each invocation needs only the item
 * index.
 */
internal class ProCategoriesTabProCategoriesContentClosure1x2(
    private val proCategories: List<ProCategoryWithChannels>,
    private val onCategoryClick: (ProCategory) -> Unit,
    private val onProInterestsExtensionOpened: (String) -> Unit,
    private val onChannelClick: (String, Int, ProChannel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        itemIndex: Int
    ) {
        // The index must lie within proCategories, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val item: ProCategoryWithChannels = proCategories[itemIndex]

        // Starts collapsed and is held with plain remember, so the flag lasts only while this item
        // stays in composition.
        var expanded: Boolean by remember { mutableStateOf(false) }
        // Animates from 0 to 1 on expand with the default spec. It is not read in this method and
        // is handed as State to the expanded content.
        val alpha = animateFloatAsState(if (expanded) 1f else 0f)
        val animationDurationMs = 100
        val cornerRadius = RoundedCornerShape(8.dp)
        // Turns the arrow from 0 to 180 degrees in 100 ms at constant speed, so it points the
        // other way while expanded and turns back on collapse.
        val rotationState: Float by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(
                durationMillis = animationDurationMs,
                easing = LinearEasing
            )
        )

        // The whole row reports the category on tap, while taps inside the arrow box go to that
        // box's own clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.rbcDimens.secondaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding,
                    start = MaterialTheme.rbcDimens.primaryPadding
                )
                .clickable {
                    onCategoryClick(item.category)
                }
        ) {
            // left side text
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name stays on one line with an ellipsis and keeps at least 22 dp of height.
                // The caption below appends the plural resource for the channel count straight
                // after the number, for example 5 followed by the text for 5, with no space added
                // here.
                Text(
                    item.category.categoryName,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .defaultMinSize(minHeight = 22.dp),
                    color = MaterialTheme.rbcColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.headlineTitle5
                )
                // channel count
                Text(
                    text = "${item.channels.size}${
                        pluralStringResource(
                            id = R.plurals.pro_channels,
                            count = item.channels.size
                        )
                    }",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 4.dp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.caption1
                )
            }
            // right side expand arrow
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .weight(0.1f)
                    .padding(top = 3.dp)
                    .size(32.dp)
                    .clip(cornerRadius)
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .clickable {
                        // Each tap on the arrow flips the state, which drives both the rotation
                        // and the visibility of the content below.
                        expanded = !expanded
                        // The callback runs only on the transition to expanded, never on collapse.
                        if (expanded) {
                            // Passes the category nick, not the display name shown in the row.
                            onProInterestsExtensionOpened(item.category.categoryNick)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The rotation is read from the animated state, so the icon turns smoothly instead
                // of jumping.
                Image(
                    painter = painterResource(id = R.drawable.ic_pro_arrow_down),
                    contentDescription = "arrow_down",
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(rotationState),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Emitted after the Row in the same item, so the channel content appears under the header.
        // It fades in with the default spec and fades out on a high-stiffness spring.
        AnimatedVisibility(
            expanded,
            enter = fadeIn(),
            exit = fadeOut(
                animationSpec = spring(
                    stiffness = Spring.StiffnessHigh
                )
            ),
            content = ProCategoriesTabProCategoriesContentClosure1x2x3(alpha, item, onChannelClick)
        )
    }
}
