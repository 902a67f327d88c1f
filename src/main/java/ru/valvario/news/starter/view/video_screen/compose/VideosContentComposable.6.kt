package ru.valvario.news.starter.view.video_screen.compose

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isTablet

@Composable
private fun FiniteVideoGrid(
    videoList: List<VideoModel>,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // Chunk size is half the list, rounded down. With 5 videos it is 2, giving chunks of 2, 2 and
    // 1, so the last video never shows. A list under 2 gives 0 and chunked throws; exactly 2 or 3
    // items still leave index 1 present.
    val iterations = videoList.size / 2
    val mutabledFeedList = videoList.chunked(iterations)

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
            horizontalAlignment = Alignment.Start,
        ) {
            // Left column shows the first chunk; with 6 videos that is items 0 to 2.
            mutabledFeedList[0].forEach { video ->
                VideosVerticalItem(video, onOpenVideoListener)
            }
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The second column takes the rest of the row: fillMaxWidth() fills the space left
            // after the first column's half, not the whole row.
            mutabledFeedList[1].forEach { video ->
                VideosVerticalItem(video, onOpenVideoListener)
            }
        }
    }
}

@Composable
fun SkeletonVideosComposable() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = VideosContentComposableSkeletonVideosComposableClosure
    )
}

@Composable
fun SkeletonVideosListComposable(showSkeleton: MutableLiveData<Boolean>, size: Int = 20) {
    val isTablet = isTablet(LocalContext.current)
    // Nothing is drawn until the LiveData holds a value, since a null state skips the block
    // entirely.
    showSkeleton.observeAsState().value?.let { showPlaceHolder ->
        AnimatedVisibility(
            visible = showPlaceHolder,
            enter = fadeIn(), // Fade in with the initial alpha of 0f.
            exit = fadeOut() // Fade out with the target alpha of 0f.
        ) {
            if (isTablet) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    content = remember(size) { VideosContentComposableSkeletonVideosListComposableClosure1x1x1x1(size) }
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    content = remember(size) { VideosContentComposableSkeletonVideosListComposableClosure1x1x2x1(size) }
                )
            }
        }
    }

}

/**
 * End padding leaves room past one item so the next peeks in: for a 360dp screen and 250dp item,
 * 360 - 300 + 12 = 72dp.
 */
fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    val contentPadding = PaddingValues(
        start = 0.dp,
        end = (screenWidth - (itemWidth + 50.dp)) + 12.dp
    )

    return contentPadding
}
