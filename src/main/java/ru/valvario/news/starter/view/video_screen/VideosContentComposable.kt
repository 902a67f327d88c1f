package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.androidx.compose.koinViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.LiveVideoData
import ru.valvario.news.starter.view.tv.TvCategories
import ru.valvario.news.starter.view.tv.VideosData
import ru.valvario.news.starter.view.tv.VideosSection
import ru.valvario.news.starter.view.tv.VideosType

private const val SKELETON_ITEMS_COUNT = 20

@Composable
fun VideosContentComposable(
    model: VideosViewModel = koinViewModel(),
    scrollToTopToggle: MutableLiveData<Boolean>,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShowAllChannelsListener: (String) -> Unit,
    onShowLastVideosListener: (String) -> Unit,
    onShowOtherVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onShowCategoryVideos: (String, String, String, Int) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // The app bar and the Column below must share this one state, so that the collapsing toolbar
    // and the scroll-to-top toggle act on the scroll the user actually sees.
    val scrollState = rememberScrollState()
    val scaffoldState = rememberCollapsingToolbarScaffoldState()

    // Keyed on Unit, so loading runs once when this enters composition, not on every
    // recomposition. It runs again if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.load()
    }

    val videos = model.videos.observeAsState()

    RbcCollapsingAppBar(
        null,
        stringResource(id = R.string.navbar_video),
        scaffoldState,
        scrollState,
        scrollToTopToggle
    ) {
        when(model.screenStatus) {
            // NONE is treated like a failure: the user gets the error screen, and its retry calls
            // load again.
            VideoScreenStatus.NONE, VideoScreenStatus.ERROR ->
                ErrorScreenComposable { model.load() }
            VideoScreenStatus.SKELETON -> SkeletonVideosComposable()
            VideoScreenStatus.CONTENT -> {
                // Providing null turns off the overscroll effect for this Column only.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        // Until the LiveData emits, the value is null and the Column stays empty.
                        videos.value?.forEachIndexed { index, item ->
                            VideosItemContentComposable(
                                model,
                                index,
                                item,
                                onLiveClickListener,
                                onShowAllChannelsListener,
                                onShowLastVideosListener,
                                onShowOtherVideosListener,
                                onShowPopularVideosListener,
                                onShowCategoryVideos,
                                onOpenVideoListener
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun VideosItemContentComposable(
    viewModel: VideosViewModel,
    position: Int,
    videosItem: VideosData,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShowAllChannelsListener: (String) -> Unit,
    onShowLastVideosListener: (String) -> Unit,
    onShowOtherVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onShowCategoryVideos: (String, String, String, Int) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    val context = LocalContext.current
    val isTablet = isTablet(context)
    // The branch is picked from the position alone, not from the item's class, so each cast below
    // assumes the list keeps a fixed order. An item of another class at that position throws
    // ClassCastException, and a type matching no branch renders nothing.
    when (getItemViewType(false, position)) {
        VideosType.CATEGORIES.type -> {
            VideosCategories(
                videosItem as TvCategories,
                R.string.channels,
                getSectionTitle(HorizontalSection.ALL),
                onShowAllChannelsListener,
                onShowCategoryVideos
            )
        }
        VideosType.LIVE.type -> {
            if (isTablet)
                VideosLiveTablet(videosItem as LiveVideoData, onLiveClickListener)
            else
                VideosLive(videosItem as LiveVideoData, onLiveClickListener)
        }
        VideosType.HORIZONTAL_VIDEOS.type -> {
            VideosHorizontal(
                videosItem as VideosSection,
                getHorizontalVideoType(position),
                getSectionTitle(HorizontalSection.ALL),
                onShowLastVideosListener,
                onShowPopularVideosListener
            ) { video, index, section ->
                viewModel.onOpenVideo(section, video, index)
                onOpenVideoListener(video)
            }
        }
        VideosType.VERTICAL_VIDEOS.type -> {
            if (isTablet)
                VideosVerticalTablet(
                    viewModel,
                    videosItem as VideosSection,
                    getSectionTitle(HorizontalSection.OTHER),
                    getSectionTitle(HorizontalSection.ALL),
                    onShowOtherVideosListener,
                    onOpenVideoListener
                )
            else
                VideosVertical(
                    viewModel,
                    videosItem as VideosSection,
                    getSectionTitle(HorizontalSection.OTHER),
                    getSectionTitle(HorizontalSection.ALL),
                    onShowOtherVideosListener,
                    onOpenVideoListener
                )
        }
    }
}
