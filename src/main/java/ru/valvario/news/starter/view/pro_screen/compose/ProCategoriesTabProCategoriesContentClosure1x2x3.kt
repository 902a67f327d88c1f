/*
 * Renders a composable lambda for animated content that draws one category's channels as a
 * vertical list of tappable rows, each with a channel name and a right-arrow icon. The whole
 * column fades according to the alpha held in the supplied State. A tap on a row reports the
 * category's nick, the row's position and the channel to the caller's callback, so the caller
 * decides what happens next.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R

// Animated content listing the channels of a single pro category.
internal class ProCategoriesTabProCategoriesContentClosure1x2x3(
    private val alphaDelegate: State<Float>,
    private val proCategory: ProCategoryWithChannels,
    private val onChannelClick: (String, Int, ProChannel) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading the State's value inside composition subscribes this content to it, so each new
        // alpha value recomposes the column with the updated transparency.
        val alpha = alphaDelegate.value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .alpha(alpha),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the order of `proCategory.channels`, so the index handed to the callback
            // is the channel's zero-based position in that list.
            proCategory.channels.forEachIndexed { index, channel ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(43.dp)
                        .padding(
                            start = MaterialTheme.rbcDimens.primaryPadding,
                            end = MaterialTheme.rbcDimens.primaryPadding
                        )
                        .clickable {
                            // The lambda captures this iteration's index and channel, so each row
                            // reports its own channel rather than the last one in the list.
                            onChannelClick(
                                proCategory.category.categoryNick,
                                index,
                                channel
                            )
                        },
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // With weight 1f beside the arrow's 0.1f, the text takes about 91% of the
                    // remaining row width. For example, 330dp left gives roughly 300dp to text and
                    // 30dp to the arrow. Names longer than two lines are cut with an ellipsis.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        text = channel.channelName,
                        style = Type.body3,
                        color = MaterialTheme.rbcColors.textPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The arrow's small weight keeps it at the row's end, since the row spaces its
                    // two children to opposite edges.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize()
                            .weight(0.1f),
                        painter = painterResource(R.drawable.ic_pro_arrow_right),
                        contentDescription = "arrow_right",
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
