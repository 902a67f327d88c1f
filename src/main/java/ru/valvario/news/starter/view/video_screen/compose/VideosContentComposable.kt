package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.VideoScreenStatus
import ru.valvario.news.starter.view.video_screen.VideosViewModel

private const val SKELETON_ITEMS_COUNT: Int = 20

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideosContentComposable(
    model: VideosViewModel = hiltViewModel(),
    scrollToTopToggle: MutableLiveData<Boolean>,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShowAllChannelsListener: (String) -> Unit,
    onShowLastVideosListener: (String) -> Unit,
    onShowOtherVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onShowCategoryVideos: (String, id: String, title: String, Int) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    // Both states are created here and shared by the app bar and the body so scrolling the content
    // drives the toolbar collapse.
    val scrollState = rememberScrollState()
    val appBarState = rememberCollapsingToolbarScaffoldState()

    // The Unit key runs this once when the composable enters composition; recompositions don't
    // call load() again, so a reload happens only through the error screen's retry.
    LaunchedEffect (key1 = Unit) {
        model.load()
    }

    // Read as State, so each new value in model.videos recomposes the content body.
    val items = model.videos.observeAsState()

    RbcCollapsingAppBar(
        appBarState,
        scrollToTopToggle,
        scrollState,
        stringResource(id = R.string.navbar_video),
    ) {
        when (model.screenStatus) {
            VideoScreenStatus.SKELETON -> {
                SkeletonVideosComposable()
            }
            // NONE is handled like ERROR, so a screen with no status offers the same retry that
            // calls load().
            VideoScreenStatus.NONE, VideoScreenStatus.ERROR -> {
                ErrorScreenComposable {
                    model.load()
                }
            }
            VideoScreenStatus.CONTENT -> {
                // Passing null as the overscroll configuration turns off the overscroll effect for
                // the content body, so stretching or glow at the list edges never shows over the
                // collapsing app bar.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    VideosContentBody(
                        items,
                        appBarState,
                        scrollState,
                        model,
                        onLiveClickListener,
                        onShowAllChannelsListener,
                        onShowLastVideosListener,
                        onShowOtherVideosListener,
                        onShowPopularVideosListener,
                        onShowCategoryVideos,
                        onOpenVideoListener,
                    )
                }
            }
            else -> {}
        }
    }
}
