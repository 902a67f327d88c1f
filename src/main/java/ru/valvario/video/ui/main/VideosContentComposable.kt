/*
 * Renders the videos tab in Compose as a collapsing app bar whose body shows an error screen, a
 * skeleton or the loaded content, depending on the view model's screen status. Loaded content is a
 * list of VideosData. Each item is drawn by a block chosen only by its index through
 * getItemViewType: 0 is live, 1 and 2 are horizontal carousels, 3 is channel categories and 4 is a
 * vertical list. The live and vertical blocks have separate phone and tablet layouts. A tap on a
 * video in the carousels and vertical lists first calls a view-model hook with the video and its
 * position, then the caller's navigation callback. The skeleton uses the same index mapping, so
 * its placeholders follow the real block order.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import androidx.annotation.StringRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import ru.valvario.core.resources.theme.paddingPrimaryTop
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTop
import ru.valvario.core.time.format
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.seconds
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import java.util.Locale
import ru.valvario.video.api.domain.model.TvCategory
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.paddingPrimaryEnd
import ru.valvario.core.resources.R as CoreR
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable

/**
 * Default number of placeholder rows that SkeletonVideosListComposable draws when no size is
 * given.
 */
private const val SKELETON_ITEMS_COUNT = 20

/**
 * The caller supplies navigation through callbacks. This composable triggers loading, observes the
 * view model and picks what to show. scrollToTopToggle goes straight to the app bar.
 */
@Composable
internal fun VideosContentComposable(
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
    // Both states go to the app bar and to the refresh column, so the toolbar collapse and the
    // pull-to-refresh gesture work on the same scroll position.
    val scrollState = rememberScrollState()
    val appBarState = rememberCollapsingToolbarScaffoldState()

    // With the key Unit the effect runs once when this composable enters composition, not on each
    // recomposition, so load is repeated only after the screen leaves and re-enters composition or
    // the user presses retry.
    LaunchedEffect(Unit) { model.load() }

    // observeAsState yields null until the LiveData holds a value, and the null-safe forEach below
    // then draws no items.
    val items by model.videos.observeAsState()
    val title = stringResource(id = R.string.navbar_video)

    RbcCollapsingAppBar(
        modifier,
        title,
        appBarState,
        scrollState,
        scrollToTopToggle,
    ) {
        // None and Error both show the error screen, and its retry action calls load again.
        when (model.screenStatus) {
            VideoScreenStatus.None, VideoScreenStatus.Error -> ErrorScreenComposable { model.load() }
            VideoScreenStatus.Skeleton -> SkeletonVideosComposable()
            // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
            // everything inside the loaded content.
            VideoScreenStatus.Content -> CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // Pull to refresh goes to the view model, whose isRefreshing flag drives the
                // indicator.
                RbcRefreshColumn(appBarState, scrollState, model.isRefreshing, { model.refresh() }) {
                    // The list index is passed on as the position that selects the block.
                    // getItemViewType throws for indices above 4, so the list must hold at most
                    // five items in the fixed order of live, two sections, categories and vertical
                    // section.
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

/**
 * Each branch casts videosItem to the type its position implies. For example, position 3 must hold
 * TvCategories, or the cast throws ClassCastException. The data order must therefore match
 * getItemViewType.
 */
@Composable
internal fun VideosItemContentComposable(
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
    // The tablet flag is read once and used by both the live branch and the vertical branch.
    val isTablet = isTablet
    // false selects the content mapping. That mapping is the same as the skeleton mapping.
    val itemViewType = getItemViewType(false, position)

    if (itemViewType == VideosType.Live.type) {
        if (isTablet) VideosLiveTablet(
            videosItem as LiveVideoData,
            onLiveClickListener
        ) else VideosLive(
            videosItem as LiveVideoData,
            onLiveClickListener
        )
    } else if (itemViewType == VideosType.HorizontalVideos.type) {
        // getHorizontalVideoType gives the title: position 1 shows the popular title and position
        // 2 the last-videos title. The more link text is always the "all" string.
        VideosHorizontal(
            data = videosItem as VideosSection,
            titleRes = getHorizontalVideoType(position),
            count = getSectionTitle(HorizontalSection.All),
            onShowLastVideosListener = onShowLastVideosListener,
            onShowPopularVideosListener = onShowPopularVideosListener,
        ) { item, pos, section ->
            viewModel.onOpenVideo(section, item, pos.toInt())
            // The view-model hook receives the carousel's section and the tapped index before
            // navigation is triggered.
            onOpenVideoListener(item)
        }
    } else if (itemViewType == VideosType.Categories.type) {
        // The channel block always uses the fixed channels title and the "all" link text.
        VideosCategories(
            data = videosItem as TvCategories,
            titleRes = R.string.channels_title,
            count = getSectionTitle(HorizontalSection.All),
            onShowAllChannelsListener = onShowAllChannelsListener,
            onShowCategoryVideos = onShowCategoryVideos,
        )
    } else if (itemViewType == VideosType.VerticalVideos.type) {
        // Both variants show the first video large and the rest as compact items. The tablet
        // variant arranges the rest in two columns.
        if (isTablet) {
            VideosVerticalTablet(
                viewModel = viewModel,
                section = videosItem as VideosSection,
                titleRes = getSectionTitle(HorizontalSection.Other),
                countDisplayedCount = getSectionTitle(HorizontalSection.All),
                onShowOtherVideosListener = onShowOtherVideosListener,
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

// Live video block: cover, live label, the "now playing" text and the topic line.
@Composable
fun VideosLive(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    // The whole column is clickable, so a tap anywhere in the live block calls the listener with
    // the same data.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onLiveClickListener(data) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        VideosImageBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.rbcDimens.primaryHeight),
            cover = data.cover
        )

        // isLive keeps its default of true here, so the badge is the wider live badge with the red
        // dot, and it is aligned to the column's end.
        TimeViewBlock(
            modifier = Modifier
                .align(Alignment.End),
            time = stringResource(id = R.string.title_text_live)
        )

        Text(
            modifier = Modifier
                .paddingPrimaryStartEnd(),
            text = data.playingNow,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body1Medium
        )

        // For live, the topic and the date are both fixed resource strings, not values from data.
        VideosTopicItem(
            modifier = Modifier
                .paddingPrimaryStart(),
            topic = stringResource(id = R.string.title_text_live),
            date = stringResource(id = R.string.live_now)
        )
    }
}

// Tablet layout of the live block: cover on the left half, texts on the right.
@Composable
fun VideosLiveTablet(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    // The left column takes half the width through fillMaxWidth(0.5f). The right column then fills
    // whatever width is left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalVertical()
            .wrapContentHeight()
            .clickable(onClick = { onLiveClickListener(data) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cover has its own click handler as well as the row's. Both call the same
            // listener with data, so a tap on the cover or on the texts has the same effect.
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                cover = data.cover,
                onClick = { onLiveClickListener(data) }
            )

            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End),
                time = stringResource(id = R.string.title_text_live)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                modifier = Modifier
                    .paddingPrimaryStartEnd(),
                text = data.playingNow,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium
            )

            VideosTopicItem(
                modifier = Modifier
                    .paddingPrimaryStart(),
                topic = stringResource(id = R.string.title_text_live),
                date = stringResource(id = R.string.live_now)
            )
        }
    }

}

/**
 * The title row's more link calls one of two listeners, chosen by the section: Last goes to the
 * last-videos listener, and any other section, for example Popular, goes to the popular listener.
 * Video taps report the video, its index in the carousel and the section.
 */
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
        // moreTag is data.after, or an empty string when that is null. The link is shown only when
        // data.hasMode is true.
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            titleResource = stringResource(id = titleRes),
            moreRes = count,
            moreTag = data.after ?: "",
            hasMore = data.hasMode,
            onMoreClick = if (data.section == HorizontalSection.Last) onShowLastVideosListener else onShowPopularVideosListener
        )

        // The top padding comes before horizontalScroll, so it pads the viewport. The horizontal
        // padding comes after it, so it pads the scrolled content and scrolls away with the items.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the last item gets fullHorizontal = true, which drops its end padding. Spacing
            // therefore appears only between items.
            data.videos.forEachIndexed { ind, video ->
                VideosHorizontalItem(
                    video = video,
                    onOpenVideoListener = { onOpenVideoListener(it, ind, data.section) },
                    fullHorizontal = ind == (data.videos.size - 1)
                )
            }
        }
    }
}

/**
 * TitleRow keeps its defaults here: hasMore is true and moreTag is an empty string. The
 * all-channels listener therefore always receives an empty string.
 */
@Composable
fun VideosCategories(
    data: TvCategories,
    @StringRes titleRes: Int,
    count: Int,
    onShowAllChannelsListener: (String) -> Unit,
    onShowCategoryVideos: (categoryId: String, categoryName: String, categoryImage: String, position: Int) -> Unit
) {
    // The channel row puts paddingPrimaryStartEnd after horizontalScroll, so the padding belongs
    // to the scrolled content, as in the carousel above.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            titleResource = stringResource(id = titleRes),
            moreRes = count,
            onMoreClick = onShowAllChannelsListener
        )

        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .paddingPrimaryStartEnd(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The index and the last-item flag let each card work out its own start and end
            // padding.
            data.categories.forEachIndexed { ind, category ->
                VideosCategoriesItem(
                    tvCategory = category,
                    position = ind,
                    isLastCategory = ind == (data.categories.size - 1),
                    onClick = onShowCategoryVideos
                )
            }
        }
    }
}

/**
 * titleColor is passed to TitleRow as the string resource of the more link, not as a color. The
 * first video is drawn large, the rest as compact rows, and a show-all button follows them.
 */
@Composable
internal fun VideosVertical(
    viewModel: VideosViewModel,
    section: VideosSection,
    titleRes: Int,
    titleColor: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The more link and the show-all button both call the other-videos listener with
        // section.after, or an empty string when it is null.
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd(),
            stringResource(titleRes),
            titleColor,
            section.after ?: "",
            section.hasMode,
            onMoreClick = { onShowOtherVideosListener(section.after ?: "") }
        )
        // With an empty video list no lead item is drawn. drop(1) below also yields nothing, so
        // only the show-all button appears.
        val elem = section.videos.firstOrNull()
        if (elem != null) {
            // horizontalCover returns a pair whose first element is used as the cover URL. A null
            // first element becomes an empty string.
            val cover = elem.horizontalCover(210).first
            Column(
                modifier = Modifier.clickable {
                    // The lead video reports feed position 1 to the view model before navigation.
                    viewModel.onVideoFeedPlay(elem, 1)
                    onOpenVideoListener(elem)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VideosImageBlock(
                    modifier = Modifier.fillMaxWidth().paddingPrimaryTop().height(
                        height = MaterialTheme.rbcDimens.primaryHeight
                    ),
                    cover = cover ?: "",
                )

                // isLive = false selects the narrower badge without the red dot. The badge shows
                // the formatted duration.
                TimeViewBlock(
                    modifier = Modifier.align(Alignment.End),
                    time = elem.duration
                        .format(),
                    isLive = false
                )

                Text(
                    text = elem.title,
                    modifier = Modifier.paddingPrimaryStartEnd(),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium
                )

                // A null category becomes an empty topic. A null timestamp becomes an empty date,
                // and otherwise the timestamp is formatted in the device's current time zone.
                VideosTopicItem(
                    topic = elem.category ?: "",
                    date = elem.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format().orEmpty(),
                    modifier = Modifier.paddingPrimaryStart()
                )

            }
        }
    }

    // other elements
    Box(
        modifier = Modifier.paddingSecondaryTop().fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // This Column sits in a Box that is emitted after the first Column. Both land directly in
        // the caller's layout rather than one inside the other.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index restarts at 0 after drop(1), so index + 2 continues the 1-based feed
            // numbering: the second video reports 2 and the third reports 3.
            section.videos.drop(1)
                .forEachIndexed { index, item ->
                    VideosVerticalItem(
                        item,
                        onOpenVideoListener = {
                            viewModel.onVideoFeedPlay(item, index + 2)
                            onOpenVideoListener(item)
                        }
                    )
                }
            // The show-all button reuses the skeleton button with loading = false and adds a click
            // that opens the other-videos list.
            SkeletonVideosBtnAll(
                modifier = Modifier.clickable { onShowOtherVideosListener(section.after ?: "") },
                loading = false
            )
        }
    }
}

/**
 * Draws the topic in the main color, then a thin vertical separator, then the date in the
 * secondary color, all vertically centered in one row.
 */
@Composable
private fun VideosTopicItem(topic: String, date: String, modifier: Modifier) {
    // Line has no content. It draws only its background, over the size that the caller's modifier
    // gives it.
    @Composable
    fun Line(modifier: Modifier) {
        Box(
            modifier = modifier.wrapContentHeight().background(
                MaterialTheme.rbcColors.textSecondary
            )
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = topic,
            color = MaterialTheme.rbcColors.rbcMain,
            style = Type.body1Medium
        )
        // The padding comes before the size, so it forms gaps on both sides while the background
        // fills only the 1dp by 10dp area inside.
        Line(Modifier.paddingPrimaryStartEnd().height(10.dp).width(1.dp))
        Text(
            text = date,
            color = MaterialTheme.rbcColors.textSecondary,
            style = Type.body1Medium
        )
    }
}

// Loader state ---------------------------------------------------------------------------------
@Composable
private fun VideosSkeletonAll() {
    // Shows only the show-all button skeleton, with its default arguments.
    SkeletonVideosBtnAll()
}

/**
 * Tablet form of the vertical section. The first video gets a half-width cover with its texts
 * beside it. The other videos go into a two-column grid, and a show-all button follows.
 */
@Composable
internal fun VideosVerticalTablet(
    viewModel: VideosViewModel,
    section: VideosSection,
    @StringRes titleRes: Int,
    countDisplayedCount: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {

    Column {
        // The trailing lambda forwards the tag that TitleRow passes back, which is section.after
        // or an empty string.
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd().padding(bottom = 10.dp),
            stringResource(titleRes),
            countDisplayedCount,
            section.after.orEmpty(),
            section.hasMode
        ) { onShowOtherVideosListener(it) }

        //Первое видео с горизонтальной обложкой
        section.videos.firstOrNull()?.let {

            // The cover below has its own clickable. A tap on the cover is handled by the inner
            // handler, which reports position 1. A tap elsewhere in the row calls
            // onVerticalTabletFeedPlay. Both then open the video.
            Row(
                Modifier
                    .horizontalVertical()
                    .fillMaxWidth()
                    .clickable {
                        viewModel.onVerticalTabletFeedPlay(it)
                        onOpenVideoListener(it)
                    }
            ) {

                Column(
                    Modifier.fillMaxWidth(0.5f)
                ) {
                    // Dp.value is the raw number, with no density conversion, so this passes 210,
                    // the same as the phone layout.
                    val coverUrl = it.horizontalCover(210.dp.value.toInt()).first
                    VideosImageBlock(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f),
                        coverUrl.orEmpty()
                    ) {
                        viewModel.onVideoImageBlockFeedPlay(it, 1)
                        onOpenVideoListener(it)
                    }

                    TimeViewBlock(
                        Modifier.align(Alignment.End),
                        it.duration.format(),
                        false
                    )
                }
                Column(
                    Modifier.fillMaxWidth()
                ) {
                    Text(
                        modifier = Modifier.paddingPrimaryStartEnd(),
                        text = it.title,
                        style = Type.bodyMedium,
                        color = MaterialTheme.rbcColors.textPrimary
                    )

                    VideosTopicItem(
                        it.category.orEmpty(),
                        it.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format().orEmpty(),
                        Modifier.paddingPrimaryStart()
                    )
                }
            }
        }

        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // FiniteVideoGrid reports indices into the list after the first video is dropped.
            // Adding 2 makes the first grid video report feed position 2, right after the lead
            // video.
            section.videos.drop(1).let { filteredVideos ->
                FiniteVideoGrid(filteredVideos) { video, index ->
                    viewModel.onVideoImageBlockFeedPlay(video, index + 2)
                    onOpenVideoListener(video)
                }
            }

            SkeletonVideosBtnAll(
                Modifier.clickable {
                    // The button opens the other-videos list with section.after, or an empty
                    // string when it is null.
                    onShowOtherVideosListener(section.after.orEmpty())
                },
                false
            )
        }
    }
}

/**
 * With zero videos both columns are empty, and with one video the second column is empty.
 */
@Composable
private fun FiniteVideoGrid(
    videos: List<VideoModel>,
    onOpenVideoListener: (model: VideoModel, index: Int) -> Unit
) {
    // Split the videos into two columns; the first one takes the extra item on odd counts
    val columns = videos.chunked(((videos.size + 1) / 2).coerceAtLeast(1))
    // For example, with 5 videos the chunk size is (5 + 1) / 2 = 3, which gives columns of 3 and
    // 2. For an empty list, coerceAtLeast(1) keeps the chunk size positive, because chunked
    // rejects a size of 0.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The first column takes half the width. The second one fills the rest.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            columns.getOrNull(0)?.forEach { model ->
                VideosVerticalItem(model) {
                    // The index is looked up in the whole list, so it stays continuous across both
                    // columns. With 5 videos, the first item of the second column reports 3.
                    // indexOf returns the first equal element, so equal models share that first
                    // index. It returns -1 for a model that is absent, and the guard then skips
                    // the callback.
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
            // getOrNull(1) is null when there is only one chunk, as with 0 or 1 video, so the
            // second column stays empty.
            columns.getOrNull(1)?.forEach { model ->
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
    // Exactly five placeholders are created, one for each position 0 to 4, because
    // SkeletonVideoItem throws for any other index. A show-all button placeholder follows them.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        repeat(5) {
            item {
                // it is the repeat index. The item content lambda has no parameter of its own.
                SkeletonVideoItem(it)
            }
        }
        item {
            SkeletonVideosBtnAll()
        }
    }
}


// Skeleton placeholder for a single item of the videos screen, chosen by the item's view type.
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SkeletonVideoItem(index: Int) {
    // getItemViewType throws for any position outside 0 to 4 before this when can match, so the
    // else branch is never reached from the shown callers.
    when (val type = getItemViewType(true, index)) {
        VideosType.Live.type -> SkeletonVideosLive()
        // Index 1 gets the popular title and index 2 the last-videos title, as in the loaded
        // content.
        VideosType.HorizontalVideos.type -> SkeletonVideosHorizontal(
            getHorizontalVideoType(index),
            getSectionTitle(HorizontalSection.All)
        )

        VideosType.Categories.type -> SkeletonVideosCategories(
            stringResource(R.string.channels_title),
            getSectionTitle(HorizontalSection.All)
        )

        VideosType.VerticalVideos.type -> SkeletonVideosVertical(
            getSectionTitle(HorizontalSection.Other),
            getSectionTitle(HorizontalSection.All)
        )

        else -> throw RuntimeException("Unknown type: $type")
    }
}

/**
 * Draws nothing until showSkeleton holds a value. After that, true and false fade the placeholder
 * list in and out. Cell 0 is a search skeleton and every other cell is a simple list-item
 * skeleton.
 */
@Composable
fun SkeletonVideosListComposable(
    showSkeleton: MutableLiveData<Boolean>,
    size: Int = SKELETON_ITEMS_COUNT
) {
    val isTablet = isTablet
    val liveData = showSkeleton.observeAsState()
    liveData.value?.let { visible ->
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            // On tablets the same size cells fill a two-column grid. The default of 20 gives 10
            // rows, and the search skeleton occupies only the first cell.
            if (isTablet)
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                ) {
                    repeat(size) {
                        item {
                            if (it == 0) SkeletonSearch() else SkeletonSimpleListItemComposable()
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
                        if (it == 0) SkeletonSearch() else SkeletonSimpleListItemComposable()
                    }
                }
            }
        }
    }

}

/**
 * end = screenWidth − (itemWidth + 50dp) + 12dp. For example, with a 360dp screen and 264dp items,
 * 360 − 314 + 12 = 58dp. The result is positive only while screenWidth exceeds itemWidth + 38dp.
 * The start padding is always 0.
 */
fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    val rightPadding = screenWidth - (itemWidth + 50.dp)+12.dp

    return PaddingValues(start = 0.dp, end = rightPadding)
}

/**
 * Previews the full skeleton screen on a tablet-sized device.
 */
@Preview(device = Devices.TABLET)
@Composable
fun SkeletonVideosPreview() {
    SkeletonVideosComposable()
}

/**
 * Previews the five block placeholders in a plain Column, without a lazy list.
 */
@Preview(device = Devices.PIXEL_3A)
@Composable
fun SkeletonVideosPreview2() {
    Column {
        repeat(5) {
            SkeletonVideoItem(it)
        }
    }
}

/**
 * Previews the placeholder list already visible, on a phone-sized device.
 */
@Preview(device = Devices.PIXEL_3A)
@Composable
fun SkeletonVideosListPreview() {
    SkeletonVideosListComposable(
        showSkeleton = MutableLiveData(true)
    )
}

/**
 * titleResource is an already resolved string, while moreRes is a string resource resolved here.
 * SpaceBetween pushes the more link to the row's end. Both texts align to the bottom, and the link
 * is raised by 3dp. A tap on the link passes moreTag to onMoreClick. When hasMore is false the
 * link is not drawn.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes moreRes: Int,
    moreTag: String = "",
    hasMore: Boolean = true,
    onMoreClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = titleResource,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
            modifier = Modifier
                .align(Alignment.Bottom)
        )
        // When hasMore is false, moreRes is never resolved and onMoreClick can never fire.
        if (hasMore)
            Text(
                text = stringResource(moreRes),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable { onMoreClick(moreTag) },
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3,
            )
    }
}

/**
 * A fixed 264dp-wide card with a 148dp-high cover, a duration badge, a title of up to three lines
 * and a topic line. The end padding is dropped when fullHorizontal is true.
 */
@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit,
    fullHorizontal: Boolean,
    modifier: Modifier = Modifier,
) {
    val width = 264.dp
    val padding = if (fullHorizontal) 0.dp else MaterialTheme.rbcDimens.secondaryAltPadding
    // Uses the explicit cover first, then the first category image, then an empty string; an
    // empty categoryImage also falls back to the empty string.
    val cover = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
    // The caller's modifier is used by both this Column and the inner clickable Column.
    Column(
        modifier = modifier
            .height(255.dp)
            .padding(end = padding),
    ) {
        // Only the inner column, which holds the cover and the badge, is clickable. The title and
        // topic below it are not.
        Column(modifier = modifier
            .width(width)
            .height(255.dp)
            .clickable { onOpenVideoListener(video) }
        ) {
            VideosImageBlock(
                modifier = Modifier
                    .width(width)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                cover = cover,
            )
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                time = video.duration.format(),
                isLive = false
            )
        }
        Text(
            text = video.title,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        VideosTopicItem(
            topic = video.category ?: "",
            date = video.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format().orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
        )
    }
}

@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    time: String,
    isLive: Boolean = true,
) {

    // The live badge is wider to leave room for the red dot in front of the text.
    val width = if (isLive) 44.dp else 36.dp

    // offset shifts only where the badge is drawn, not the space it takes. The badge is moved up
    // 24dp and left 8dp over the bottom end of the cover placed before it, yet still reserves 16dp
    // of height below the cover.
    Box(
        modifier = modifier
            .width(width)
            .height(16.dp)
            .offset(x = -8.dp, y = -24.dp)
            .background(
                color = Color(0x8B000000),
                shape = RoundedCornerShape(4.dp)
            )
    ) {

        if (isLive) {

            // The theme color is read here, in composable scope, because the onDraw lambda runs in
            // a DrawScope, where composable reads are not allowed.
            val value = MaterialTheme.rbcColors.dangerPrimary

            // The padding comes after the 8dp size, so it shrinks the drawing area inside that
            // box. drawCircle, with its default center and radius, fits the dot to what remains.
            Canvas(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding),
                onDraw = {
                    drawCircle(value)
                }
            )
        }

        val padding = if (isLive) MaterialTheme.rbcDimens.primarySmallPadding else 0.dp

        // Locale.ROOT makes the uppercasing independent of the device's language settings.
        Text(
            text = time.uppercase((Locale.ROOT)),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = padding, bottom = 2.dp),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

/**
 * The card size depends on the tablet flag. A tap passes the category's id, title and nick, plus
 * its index, to the callback in that order.
 */
@Composable
private fun VideosCategoriesItem(
    tvCategory: TvCategory,
    position: Int,
    isLastCategory: Boolean,
    onClick: (id: String, title: String, nick: String, pos: Int) -> Unit,
) {
    val size = if (isTablet) Modifier.width(176.dp)
        .height(100.dp) else Modifier.width(160.dp)
        .height(90.dp)
    // The padding comes after the fixed size, so it is taken from inside the 160 by 90dp box (176
    // by 100dp on tablets), and the visible cover shrinks rather than the card growing.
    val modifier = size.padding(top = MaterialTheme.rbcDimens.primaryPadding)

    // Start padding applies only after the first card and end padding only before the last, so
    // neighbouring cards are separated by two tertiary paddings and the row's outer edges stay
    // flush. For three cards: card 0 has end padding only, card 1 has both, card 2 has start
    // padding only.
    val startPadding = if (position > 0) MaterialTheme.rbcDimens.tertiaryPadding
    else 0.dp

    val endPadding = if (isLastCategory) 0.dp
    else MaterialTheme.rbcDimens.tertiaryPadding

    VideosImageBlock(
        modifier = modifier
            .padding(start = startPadding, end = endPadding)
            .clip(RoundedCornerShape(4.dp)),
        cover = tvCategory.cover,
        onClick = {
            onClick(
                tvCategory.id, tvCategory.title, tvCategory.nick, position
            )
        },
    )
}

@Composable
fun VideosVerticalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit
) {

    // clickable comes before the top padding, so the padded strip above the content is also
    // clickable. The row height is fixed by Phone.verticalItemHeight on every device.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Phone.verticalItemHeight)
            .clickable {
                onOpenVideoListener.invoke(video)
            }
            .padding(top = MaterialTheme.rbcDimens.secondaryPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The cover fallback order matches the horizontal card: explicit cover, then the first
            // category image, then an empty string.
            val cover = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
            VideosImageBlock(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                cover = cover
            )

            // The badge is pulled in from the end by the primary padding, which lines it up with
            // the cover's end padding inside this column.
            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                time = video.duration.format(),
                false
            )
        }

        // weight(1f) gives the text column all the width left after the cover column.
        Column(
            modifier = Modifier
                .paddingPrimaryEnd()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = Type.body3
            )

            VideosTopicItem(
                video.category ?: "",
                video.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format().orEmpty(),
                Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * A null modifier is treated as an empty Modifier. The cover URL is loaded through Coil, with the
 * same drawable used as placeholder, error and fallback image, and is cropped to fill the bounds.
 */
@Composable
private fun VideosImageBlock(
    modifier: Modifier? = Modifier,
    cover: String,
    onClick: (() -> Unit)? = null
) {
    val baseModifier = modifier ?: Modifier

    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)

            .data(cover)
            .placeholder(CoreR.drawable.cover)
            .error(CoreR.drawable.cover).fallback(CoreR.drawable.cover).build()
    )

    // The click handler is attached only when onClick is non-null. Otherwise the image is not
    // clickable and taps reach the enclosing layout.
    val clickableModifier = onClick?.let {
        baseModifier.clickable { onClick() }
    } ?: baseModifier

    Image(
        painter = painter,
        contentDescription = "imageBlock",
        modifier = clickableModifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * Maps a section to its title resource. All, and any value not listed, maps to the "all" string,
 * which the blocks above use as the more link text.
 */
fun getSectionTitle(section: HorizontalSection): Int {
    return when (section) {
        HorizontalSection.Popular -> R.string.popular_now
        HorizontalSection.Last -> R.string.last_videos
        HorizontalSection.Other -> R.string.other_videos
        else -> R.string.all
    }
}

/**
 * Both branches use the same mapping, so isSkeleton does not change the result. Any position below
 * 0 or above 4 throws a RuntimeException.
 */
fun getItemViewType(isSkeleton: Boolean, position: Int): Int {
    if (isSkeleton) {
        return when (position) {
            0 -> VideosType.Live.type
            1, 2 -> VideosType.HorizontalVideos.type
            3 -> VideosType.Categories.type
            4 -> VideosType.VerticalVideos.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    } else {
        return when (position) {
            0 -> VideosType.Live.type
            1, 2 -> VideosType.HorizontalVideos.type
            3 -> VideosType.Categories.type
            4 -> VideosType.VerticalVideos.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    }
}

/**
 * Only indices 1 and 2 have their own titles. Every other index, including 0, gets the "all"
 * string.
 */
fun getHorizontalVideoType(index: Int): Int {
    return when (index) {
        1 -> getSectionTitle(HorizontalSection.Popular)
        2 -> getSectionTitle(HorizontalSection.Last)
        else -> getSectionTitle(HorizontalSection.All)
    }
}
