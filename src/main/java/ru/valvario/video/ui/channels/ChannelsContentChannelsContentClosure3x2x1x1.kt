/*
 * Renders one cell of the channel category grid by looking up the category at the given index,
 * choosing its horizontal padding from the device type and column, and drawing the item. The index
 * must lie within categories, or the list lookup throws. A click first reports the category nick
 * to analytics through the view model, then navigates the router to a video list for that
 * category.
 */
package ru.valvario.video.ui.channels

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.navigation.Router
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.VideosListRoute

internal class ChannelsContentChannelsContentClosure3x2x1x1(
    private val isTablet: Boolean,
    private val categories: List<TvCategory>,
    private val viewModel: ChannelsListViewModel,
    private val router: Router,
) : @Composable
LazyGridItemScope.(
    index: Int,
) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // On phones the two grid columns mirror their paddings; tablets use an even horizontal gap
        val startPadding =
            when {
                isTablet -> 8.dp
                // With two columns, index 4 gets primary padding at the start and secondary at the
                // end, and index 5 gets the reverse.
                index % 2 == 0 -> MaterialTheme.rbcDimens.primaryPadding
                else -> MaterialTheme.rbcDimens.secondaryPadding
            }
        val endPadding =
            when {
                isTablet -> 8.dp
                index % 2 == 0 -> MaterialTheme.rbcDimens.secondaryPadding
                else -> MaterialTheme.rbcDimens.primaryPadding
            }

        ChannelItemContentComposable(
            categories[index],
            { id, name, nick ->
                viewModel.onCategoryVideosShown(nick)
                // The route carries the clicked category's id and name with the Category list
                // type, and its last argument is null.
                router.navigateTo(
                    VideosListRoute(
                        VideosListType.Category,
                        id,
                        name,
                        null,
                    ),
                )
            },
            Modifier
                .padding(
                    start = startPadding,
                    end = endPadding,
                )
                .paddingSecondaryTopBottom(),
        )
    }
}
