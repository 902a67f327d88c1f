/*
 * Builds the Compose UI for a video screen: a tablet layout for one video section, and placeholder
 * skeletons shown while content loads. VideosVerticalTablet draws a title row and the section's
 * first video as a large row. It then hands the remaining videos to FiniteVideoGrid, which splits
 * them into two columns, and ends with a show-all button. Each video click first reports to the
 * view model and then calls the open-video callback. The skeleton composables draw fixed numbers
 * of placeholder items, and the list variant fades in or out according to a LiveData flag.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSearch
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosCategories
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosHorizontal
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosLive
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosVertical
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.VideosType
import ru.valvario.news.starter.R
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.view.tv.VideosSection
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import ru.valvario.news.starter.utils.isTablet

/**
 * Positions passed to onVideoImageBlockFeedPlay are 1-based across the whole section. The large
 * video reports 1, and the grid video at index i of the shortened list reports i + 2, so the
 * section's second video reports 2.
 */
@Composable
fun VideosVerticalTablet(
    viewModel: VideosViewModel,
    section: VideosSection,
    @StringRes titleRes: Int,
    count: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title row receives the section's after value, or an empty string when it is null.
        // Tapping it sends that same value to onShowOtherVideosListener, just as the bottom button
        // does.
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd().padding(bottom = 10.dp), stringResource(titleRes),
            count, section.after.orEmpty(), section.hasMode
        ) { onShowOtherVideosListener(section.after.orEmpty()) }
        // The first video is shown large, the rest go into the grid below
        section.videos.firstOrNull()?.let { input ->
            Row(
                modifier = Modifier.horizontalVertical().fillMaxWidth()
                    .clickable {
                        // The row and the image each open the video, but they report differently.
                        // The row calls onVerticalTabletFeedPlay, while the image handler calls
                        // onVideoImageBlockFeedPlay with position 1.
                        viewModel.onVerticalTabletFeedPlay(input)
                        onOpenVideoListener.invoke(input)
                    },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth(0.5f) gives this image column half the row. The text column after
                // it uses fillMaxWidth() and so takes the remaining half.
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // horizontalCover receives the plain number 210 from the dp value, not a pixel
                    // size. The first element of the returned pair is the URL, and an empty string
                    // is used when it is null.
                    val width = 210.dp
                    val coverUrl = input.horizontalCover(width.value.toInt()).first.orEmpty()
                    VideosImageBlock(Modifier.fillMaxWidth().aspectRatio(1.7f), coverUrl) {
                        viewModel.onVideoImageBlockFeedPlay(input, 1)
                        onOpenVideoListener.invoke(input)
                    }
                    // The formatted duration badge sits at the end edge of the image column, below
                    // the image.
                    TimeViewBlock(
                        Modifier.align(Alignment.End),
                        RBCUtils.formatDuration(input.duration),
                        false
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = input.title, modifier = Modifier.paddingPrimaryStartEnd(),
                        color = MaterialTheme.rbcColors.textPrimary, style = Type.bodyMedium
                    )
                    // A null category becomes an empty string, and the timestamp goes through
                    // RBCUtils.getRbcDateFormat.
                    VideosTopicItem(
                        input.category.orEmpty(),
                        RBCUtils.getRbcDateFormat(input.timestamp),
                        Modifier.paddingPrimaryStart()
                    )
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // drop(1) removes the video already shown large. With zero or one video in the
            // section, the grid gets an empty list and draws nothing, but the show-all button
            // below is still drawn.
            FiniteVideoGrid(section.videos.drop(1)) { video, index ->
                viewModel.onVideoImageBlockFeedPlay(video, index + 2)
                onOpenVideoListener.invoke(video)
            }
            SkeletonVideosBtnAll(
                Modifier.clickable {
                    onShowOtherVideosListener(section.after.orEmpty())
                },
                false
            )
        }
    }
}

// Lays the videos out in two columns, one half of the list in each
@Composable
private fun FiniteVideoGrid(list: List<VideoModel>, onVideoClickListener: (VideoModel, Int) -> Unit) {
    // With zero videos both columns are empty, and with one video the second is. With 5 videos the
    // chunk size is 3, so the left column gets 3 and the right gets 2.
    val columns = list.chunked(((list.size + 1) / 2).coerceAtLeast(1))
    // getOrNull with orEmpty covers the case where chunked returns fewer than two chunks: an empty
    // list gives none, and a single video gives one.
    val first = columns.getOrNull(0).orEmpty()
    val second = columns.getOrNull(1).orEmpty()
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Videos are drawn in list order, so the left column holds the first half of the list.
            first.forEach { video ->
                VideosVerticalItem(video = video) {
                    // The index is found with indexOf, which matches by equality, so if two equal
                    // videos appear the first one's index is reported. For example, the list
                    // element at index 2 reports 2, and the caller turns that into position 4. The
                    // index > -1 check skips the callback if the video is not found.
                    val index = list.indexOf(video)
                    if (index > -1) {
                        onVideoClickListener(video, index)
                    }
                }
            }
        }
        // fillMaxWidth(1f) takes all the width left after the left column's half.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            second.forEach { video ->
                VideosVerticalItem(video = video) {
                    val index = list.indexOf(video)
                    if (index > -1) {
                        onVideoClickListener(video, index)
                    }
                }
            }
        }
    }
}

/**
 * A fixed, non-scrolling placeholder for the videos screen. Five rows are chosen by index through
 * VideosContentSkeletonItem, followed by one show-all button placeholder.
 */
@Composable
fun SkeletonVideosComposable() {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    LazyColumn(modifier = modifier, userScrollEnabled = false) {
        repeat(5) { index -> item { VideosContentSkeletonItem(index) } }
        item { SkeletonVideosBtnAll() }
    }
}

/**
 * Draws size placeholder items whose first item is a search placeholder, in a two-column grid on
 * tablets and a single column otherwise. On a tablet the search placeholder fills the first grid
 * cell.
 */
@Composable
fun SkeletonVideosListComposable(showSkeleton: MutableLiveData<Boolean>, size: Int = 20) {
    val context = LocalContext.current
    val isTablet = context.isTablet()
    // observeAsState without an initial value yields null until the LiveData holds a value. Until
    // then nothing is composed, not even the fade animation.
    val loaderIsShown = showSkeleton.observeAsState()
    loaderIsShown.value?.let {
        AnimatedVisibility(
            visible = it,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            if (isTablet)
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    repeat(size) {
                        // Here it is repeat's index, because item's content lambda takes
                        // LazyItemScope as a receiver rather than a parameter. So only the first
                        // of the size items becomes SkeletonSearch.
                        item { if (it == 0) SkeletonSearch() else SkeletonSimpleListItemComposable() }
                    }
                }
            else {
                val modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                LazyColumn(modifier = modifier) {
                    repeat(size) {
                        item { if (it == 0) SkeletonSearch() else SkeletonSimpleListItemComposable() }
                    }
                }
            }
        }
    }
}

// One skeleton row of the videos screen, chosen by its position (the item lambda of
// SkeletonVideosComposable, see SkeletonVideosComposableItem).
@Composable
private fun VideosContentSkeletonItem(index: Int) {
    // getItemViewType(true, index) maps a position to a type code. Any code other than the four
    // skeleton types throws, so each index from 0 to 4 used by SkeletonVideosComposable has to map
    // to one of them.
    when (val type = getItemViewType(true, index)) {
        VideosType.SKELETON_LIVE.type -> SkeletonVideosLive()
        // The horizontal skeleton's variant comes from getHorizontalVideoType for this same index,
        // and its button label is the ALL section title.
        VideosType.SKELETON_HORIZONTAL_VIDEOS.type ->
            SkeletonVideosHorizontal(getHorizontalVideoType(index), getSectionTitle(HorizontalSection.ALL))
        VideosType.SKELETON_CATEGORIES.type ->
            SkeletonVideosCategories(stringResource(R.string.channels), getSectionTitle(HorizontalSection.ALL))
        VideosType.SKELETON_VERTICAL_VIDEOS.type ->
            SkeletonVideosVertical(getSectionTitle(HorizontalSection.OTHER), getSectionTitle(HorizontalSection.ALL))
        else -> throw RuntimeException("Unknown type: " + type)
    }
}
