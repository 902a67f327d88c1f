package ru.valvario.video.ui.main

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.livedata.observeAsState
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcCollapsingAppBar
import ru.valvario.core.components.isTablet
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.HorizontalSection
import ru.valvario.video.api.domain.model.LiveVideoData
import ru.valvario.video.api.domain.model.TvCategories
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosData
import ru.valvario.video.api.domain.model.VideosSection
import ru.valvario.video.api.domain.model.VideosType

private const val SKELETON_ITEMS_COUNT = 20

@Composable
fun VideosContentComposable(
    modifier: Modifier = Modifier,
    model: VideosViewModel = koinViewModel(),
    scrollToTopToggle: MutableLiveData<Boolean>,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShowAllChannelsListener: (String) -> Unit,
    onShowLastVideosListener: (String) -> Unit,
    onShowOtherVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onShowCategoryVideos: (String, String, String, Int) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    // The same scroll state drives both the app bar and the column below, so the toolbar collapses
    // as the content scrolls.
    val scrollState = rememberScrollState()
    val appBarState = rememberCollapsingToolbarScaffoldState()

    // Keyed on Unit, so loading starts once when this composable enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) { model.load() }

    val items by model.videos.observeAsState()
    val title = stringResource(id = R.string.navbar_video)

    RbcCollapsingAppBar(
        modifier,
        title,
        appBarState,
        scrollState,
        scrollToTopToggle,
    ) {
        when (model.screenStatus) {
            // None is shown as an error too, so anything other than Skeleton or Content offers a
            // retry that calls load again.
            VideoScreenStatus.None, VideoScreenStatus.Error -> ErrorScreenComposable { model.load() }
            VideoScreenStatus.Skeleton -> SkeletonVideosComposable()
            // Providing null for the overscroll configuration turns off the overscroll effect for
            // this scrolling column.
            VideoScreenStatus.Content -> CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // While videos is still null, Content renders an empty column instead of
                    // failing.
                    items?.forEachIndexed { index, videosItem ->
                        VideosItemContentComposable(
                            model,
                            index,
                            videosItem,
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
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    val isTablet = isTablet()
    // The view type is derived from the position alone, not from the item's class, so the list
    // must be ordered the way getItemViewType expects; otherwise the casts below throw
    // ClassCastException. The false argument is passed the same way for every position.
    val itemViewType = getItemViewType(false, position)

    // A view type matching none of these branches renders nothing for that item.
    if (itemViewType == VideosType.Live.type) {
        if (isTablet) VideosLiveTablet(
            videosItem as LiveVideoData,
            onLiveClickListener
        ) else VideosLive(
            videosItem as LiveVideoData,
            onLiveClickListener
        )
    } else if (itemViewType == VideosType.HorizontalVideos.type) {
        VideosHorizontal(
            horizontalVideo = videosItem as VideosSection,
            videoType = getHorizontalVideoType(position),
            allTitle = getSectionTitle(HorizontalSection.All),
            onShowLastVideosListener = onShowLastVideosListener,
            onShowPopularVideosListener = onShowPopularVideosListener,
        ) { item, pos, section ->
            viewModel.onOpenVideo(section, item, pos.toInt())
            onOpenVideoListener(item)
        }
    } else if (itemViewType == VideosType.Categories.type) {
        // The all-channels callback is passed through the onShowLastVideosListener parameter of
        // VideosCategories.
        VideosCategories(
            categories = videosItem as TvCategories,
            title = R.string.channels_title,
            allTitle = getSectionTitle(HorizontalSection.All),
            onShowLastVideosListener = onShowAllChannelsListener,
            onShowCategoryVideos = onShowCategoryVideos,
        )
    } else if (itemViewType == VideosType.VerticalVideos.type) {
        if (isTablet) {
            VideosVerticalTablet(
                viewModel = viewModel,
                verticalVideos = videosItem as VideosSection,
                title = getSectionTitle(HorizontalSection.Other),
                allTitle = getSectionTitle(HorizontalSection.All),
                onShowAllVideosListener = onShowOtherVideosListener,
                onOpenVideoListener = onOpenVideoListener,
            )
        } else {
            VideosVertical(
                viewModel,
                videosItem as VideosSection,
                getSectionTitle(HorizontalSection.Other),
                getSectionTitle(HorizontalSection.All),
                onShowOtherVideosListener,
                onOpenVideoListener,
            )
        }
    }
}
