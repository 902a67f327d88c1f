package ru.valvario.video.ui.main

import androidx.annotation.StringRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.video.api.domain.model.HorizontalSection
import ru.valvario.video.api.domain.model.TvCategories
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosSection

@Composable
fun VideosHorizontal(
    data: VideosSection,
    @StringRes titleRes: Int,
    count: Int,
    onShowLastVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onOpenVideoListener: (video: VideoModel, index: Int, section: HorizontalSection) -> Unit
) {
    Column(modifier = Modifier.paddingPrimaryTop(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null data.after shows as an empty subtitle. Only HorizontalSection.Last goes to the
        // last-videos listener; every other section goes to the popular listener.
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            title = stringResource(id = titleRes),
            count = count,
            subtitle = data.after ?: "",
            hasMode = data.hasMode,
            onClick = if (data.section == HorizontalSection.Last) onShowLastVideosListener else onShowPopularVideosListener
        )

        // Horizontal padding sits after horizontalScroll, so it belongs to the scrolled content:
        // the first and last items start inset but scroll to the screen edge. The top padding
        // comes before the scroll, so it stays fixed.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // ind is the position within this row and is passed on with the section. isLast holds
            // only for the final video; an empty list draws no items.
            data.videos.forEachIndexed { ind, video ->
                VideosHorizontalItem(
                    video = video,
                    onOpenVideoListener = { onOpenVideoListener(it, ind, data.section) },
                    isLast = ind == (data.videos.size - 1)
                )
            }
        }
    }
}

@Composable
fun VideosCategories(
    data: TvCategories,
    @StringRes titleRes: Int,
    count: Int,
    onShowAllChannelsListener: (String) -> Unit,
    onShowCategoryVideos: (categoryId: String, categoryName: String, categoryImage: String, position: Int) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            title = stringResource(id = titleRes),
            count = count,
            onClick = onShowAllChannelsListener
        )

        // As above, the start/end padding after the scroll scrolls with the content.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .paddingPrimaryStartEnd(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // position is the category's index in data.categories.
            data.categories.forEachIndexed { ind, category ->
                VideosCategoriesItem(
                    category = category,
                    index = ind,
                    isLast = ind == (data.categories.size - 1),
                    onShowCategoryVideos = onShowCategoryVideos
                )
            }
        }
    }
}
