package ru.valvario.video.ui.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import ru.valvario.core.components.isTablet
import ru.valvario.video.api.domain.model.VideoModel

/**
 * Needs at least two videos: zero gives a chunk size of 0, which chunked rejects, and one video
 * yields a single chunk, so columns[1] fails.
 */
@Composable
private fun FiniteVideoGrid(
    videos: List<VideoModel>,
    onOpenVideoListener: (model: VideoModel, index: Int) -> Unit
) {
    // Split the videos into two columns; the first one takes the extra item on odd counts
    val columns = videos.chunked((videos.size + 1) / 2)
    // For 5 videos the chunk size is 3, giving columns of 3 and 2 items.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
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
            columns[0].forEach { model ->
                VideosVerticalItem(model) {
                    // Reports the position in the full list, not the column. indexOf returns the
                    // first equal element, so duplicates all report the first index.
                    val index = videos.indexOf(model)
                    if (index > -1)
                        onOpenVideoListener.invoke(model, index)
                }
            }
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            columns[1].forEach { model ->
                VideosVerticalItem(model) {
                    val index = videos.indexOf(model)
                    if (index > -1)
                        onOpenVideoListener.invoke(model, index)
                }
            }
        }

    }

}

@Composable
fun SkeletonVideosComposable() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        repeat(5) {
            item {
                SkeletonVideoItem(it)
            }
        }
        item {
            SkeletonVideoFooter()
        }
    }
}


@Composable
fun SkeletonVideosListComposable(
    showSkeleton: MutableLiveData<Boolean>,
    size: Int = 20
) {
    val isTablet = isTablet()
    val liveData = showSkeleton.observeAsState()
    // observeAsState starts as null here, so nothing renders until the LiveData holds a value.
    liveData.value?.let { visible ->
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            if (isTablet)
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                ) {
                    repeat(size) {
                        item {
                            SkeletonGridItem(it)
                        }
                    }
                }
            else
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                repeat(size) {
                    item {
                        SkeletonListItem(it)
                    }
                }
            }
        }
    }

}

fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    // Example: screen 400dp, item 300dp gives 400 - 350 + 12 = 62dp. PaddingValues rejects
    // negative padding, so the item must be at most 38dp narrower than the screen.
    val rightPadding = screenWidth - (itemWidth + 50.dp)+12.dp

    return PaddingValues(start = 0.dp, end = rightPadding)
}

@Preview(device = Devices.TABLET)
@Composable
fun SkeletonVideosPreview() {
    SkeletonVideosComposable()
}

@Preview(device = Devices.PIXEL_3A)
@Composable
fun SkeletonVideosPreview2() {
    Column {
        repeat(5) {
            SkeletonVideoItem(it)
        }
    }
}

@Preview(device = Devices.PIXEL_3A)
@Composable
fun SkeletonVideosListPreview() {
    SkeletonVideosListComposable(
        showSkeleton = MutableLiveData(true)
    )
}
