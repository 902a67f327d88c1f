package ru.valvario.news.starter.view.video_screen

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
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.TvCategories
import ru.valvario.news.starter.view.tv.VideosSection

@Composable
fun VideosHorizontal(
    data: VideosSection,
    titleRes: Int,
    titleIcon: Int,
    onShowLastVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onOpenVideoListener: (video: VideoModel, idx: Int, section: HorizontalSection) -> Unit
) {
    Column(
        modifier = Modifier.paddingPrimaryTop(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            title = stringResource(titleRes),
            titleIcon = titleIcon,
            after = data.after ?: "",
            hasMode = data.hasMode,
            onShowAll = if (data.section == HorizontalSection.LAST) {
                onShowLastVideosListener
            } else {
                onShowPopularVideosListener
            }
        )

        // The top padding sits outside the scroll, but the horizontal padding comes after
        // horizontalScroll, so it insets the scrolled content. The first and last cards start
        // inset, yet the row still scrolls edge to edge.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each click reports the item's list index and the section. isLast holds only for the
            // final item. An empty list leaves just the title row.
            data.videos.forEachIndexed { index, video ->
                VideosHorizontalItem(
                    video = video,
                    onOpenVideoListener = { onOpenVideoListener(it, index, data.section) },
                    isLast = index == data.videos.lastIndex
                )
            }
        }
    }
}

@Composable
fun VideosCategories(
    data: TvCategories,
    titleRes: Int,
    titleIcon: Int,
    onShowAllChannelsListener: (String) -> Unit,
    onShowCategoryVideos: (title: String, venturesTag: String, categoryId: String, categoryPosition: Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            title = stringResource(titleRes),
            titleIcon = titleIcon,
            onShowAll = onShowAllChannelsListener
        )

        // paddingPrimaryStartEnd follows horizontalScroll, so the start/end inset scrolls with the
        // content rather than clipping it.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .paddingPrimaryStartEnd(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The list index is handed on as the category's position.
            data.categories.forEachIndexed { index, category ->
                VideosCategoriesItem(
                    category = category,
                    index = index,
                    isLast = index == data.categories.lastIndex,
                    onShowCategoryVideos = onShowCategoryVideos
                )
            }
        }
    }
}
