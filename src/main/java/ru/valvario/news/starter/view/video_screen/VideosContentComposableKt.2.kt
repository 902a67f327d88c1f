package ru.valvario.news.starter.view.video_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isTablet

// Lays the videos out in two columns, one half of the list in each
@Composable
private fun FiniteVideoGrid(list: List<VideoModel>, onVideoClickListener: (VideoModel, Int) -> Unit) {
    // Needs at least two videos: an empty list makes chunked(0) throw, and a single video leaves
    // no second chunk to destructure. With 5 videos the chunk size is 3, so the left column gets 3
    // and the right gets 2.
    val (first, second) = list.chunked((list.size + 1) / 2)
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
            first.forEach { video ->
                VideosVerticalItem(video = video) {
                    // Reports the position in the whole list, not within this column. With equal
                    // entries, indexOf returns the first match.
                    val index = list.indexOf(video)
                    if (index > -1) {
                        onVideoClickListener(video, index)
                    }
                }
            }
        }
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

@Composable
fun SkeletonVideosComposable() {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    // A fixed placeholder, so scrolling is disabled.
    LazyColumn(modifier = modifier, userScrollEnabled = false) {
        repeat(5) { index -> item { VideosContentSkeletonItem(index) } }
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = SkeletonBgColor)
            )
        }
    }
}

@Composable
fun SkeletonVideosListComposable(showSkeleton: MutableLiveData<Boolean>, size: Int = 20) {
    val context = LocalContext.current
    val isTablet = context.isTablet()
    val loaderIsShown = showSkeleton.observeAsState()
    // observeAsState starts from the LiveData's current value; while that is null nothing is
    // composed, not even the fade.
    loaderIsShown.value?.let {
        AnimatedVisibility(
            visible = it,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tablets get a two-column grid of placeholders, phones a single column.
            if (isTablet)
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    // Each placeholder receives its position, 0 to size - 1.
                    repeat(size) {
                        item { VideosContentSkeletonItem(it) }
                    }
                }
            else {
                val modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                LazyColumn(modifier = modifier) {
                    repeat(size) {
                        item { VideosContentSkeletonItem(it) }
                    }
                }
            }
        }
    }
}
