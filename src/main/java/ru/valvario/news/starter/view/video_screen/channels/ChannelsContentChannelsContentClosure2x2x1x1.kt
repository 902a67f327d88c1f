/*
 * Renders one cell of a lazy grid of TV categories, for the item at the given index. It picks
 * horizontal padding from the device type and the index. It then draws the category item with that
 * padding. A click on the item first reports an analytics event through the view model and then
 * opens that category's video list.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.view.video_screen.list.VideosListType

internal class ChannelsContentChannelsContentClosure2x2x1x1(
    private val isTablet: Boolean,
    private val data: List<TvCategory>,
    private val viewModel: ChannelsListViewModel
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // On phones, odd and even items get mirrored horizontal padding
        val itemModifier =
            when {
                // For example, on a phone index 3 takes this branch, while index 2 falls through
                // to the final branch with the padding swapped.
                !isTablet && index % 2 != 0 -> Modifier.padding(
                    start = MaterialTheme.rbcDimens.secondaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding
                )

                // Tablets ignore parity, so every item gets the same 8 dp on both sides.
                isTablet -> Modifier.padding(horizontal = 8.dp)

                else -> Modifier.padding(
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    end = MaterialTheme.rbcDimens.secondaryPadding
                )
            }

        // The index must be a valid position in data, so the grid's item count has to match the
        // list size.
        ChannelItemContentComposable(
            data[index],
            { id, name, nick ->
                viewModel.onCategoryVideosShown(nick)
                // Only nick goes to analytics, while id and name select the list to open.
                FragmentNavigator.showVideosList(VideosListType.CATEGORY, id, name)
            },
            modifier = itemModifier.paddingSecondaryTopBottom()
        )
    }
}
