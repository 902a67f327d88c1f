/*
 * Builds the video tab of the app in Compose. The top-level composable loads the view model once
 * and, by screen status, shows a skeleton list, a retry error screen or the content body. Content
 * rows pick their layout from their list position through getItemViewType, not from the class of
 * the item. Those layouts are the live tile, the horizontal rails, the channel categories and the
 * vertical list. Each layout has a phone and a tablet variant, chosen with isTablet. They share
 * small building blocks: the cover image with a centred play icon, the duration or live badge, the
 * "category · date" line and the title row with its "show all" link.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.valvario.news.starter.theme.*
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.video_screen.HorizontalSection
import ru.valvario.news.starter.view.video_screen.TvCategories
import ru.valvario.news.starter.view.video_screen.VideosData
import ru.valvario.news.starter.view.video_screen.VideosSection
import ru.valvario.news.starter.view.video_screen.VideosType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import ru.valvario.news.starter.theme.RbcAppTheme
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.horizontalVertical
import ru.valvario.news.starter.theme.paddingPrimaryStart
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingPrimaryTop
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.view.video_screen.TvVideoData
import ru.valvario.news.starter.view.video_screen.VideoData
import androidx.annotation.StringRes
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.theme.paddingPrimaryTopStartEnd
import ru.valvario.news.starter.theme.paddingSecondaryTop
import ru.valvario.news.starter.theme.rbcDimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Canvas
import java.util.Locale
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.theme.Phone
import ru.valvario.news.starter.theme.paddingPrimaryEnd

private const val SKELETON_ITEMS_COUNT: Int = 20

/**
 * Entry composable of the video screen. It starts loading, observes the video list and wraps
 * everything in the collapsing app bar titled navbar_video. Inside the app bar it renders
 * whichever state the view model reports. Every navigation callback is passed through unchanged to
 * VideosContentBody, which receives them only in the CONTENT state.
 */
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
    // Both states are remembered so they survive recomposition. They go to RbcCollapsingAppBar
    // and, in the CONTENT branch, to VideosContentBody as well, so the app bar and the body work
    // on the same scroll and toolbar state objects.
    val scrollState = rememberScrollState()
    val appBarState = rememberCollapsingToolbarScaffoldState()

    // Keyed on Unit, so load runs once when this composable enters composition and not on later
    // recompositions. After that, only the error screen's retry button calls load again.
    LaunchedEffect (key1 = Unit) {
        model.load()
    }

    // Subscribes to the LiveData for as long as this composable is in composition. The value stays
    // null until the first emission. The State object itself, not its value, is handed to the
    // body, so the body reads the current list each time it recomposes.
    val items = model.videos.observeAsState()

    RbcCollapsingAppBar(
        appBarState,
        scrollToTopToggle,
        scrollState,
        stringResource(id = R.string.navbar_video),
    ) {
        // NONE is handled the same way as ERROR and shows the retry screen. Any status not listed
        // falls into the empty else branch and leaves the app bar's content area blank.
        when (model.screenStatus) {
            VideoScreenStatus.SKELETON -> {
                SkeletonVideosComposable()
            }
            VideoScreenStatus.NONE, VideoScreenStatus.ERROR -> {
                // The retry callback repeats the same model.load() call that the launch effect
                // made.
                ErrorScreenComposable {
                    model.load()
                }
            }
            VideoScreenStatus.CONTENT -> {
                // Providing null as the overscroll configuration turns off the overscroll effect
                // for every scrollable inside the content body.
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

/**
 * Renders one feed row. The layout is chosen from the row index alone, and videosItem is then cast
 * to the class that layout expects. The caller must therefore place a LiveVideoData at 0,
 * VideosSection at 1–3 and 5, and TvCategories at 4; any mismatch makes the cast throw. Example:
 * index 2 gives HORIZONTAL_VIDEOS with the RECOMMENDED section type. Index 7 falls past the fixed
 * slots and is also treated as a horizontal VideosSection, with type TOP.
 */
@Composable
fun VideosItemContentComposable(
    index: Int,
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
    // Read from the context on every composition. It only switches the live and vertical rows
    // between their phone and tablet layouts; the horizontal and category rows have a single
    // layout.
    val isTablet = context.isTablet()
    // isSkeleton is false here, so positions after 5 map to horizontal sections and never to the
    // skeleton type.
    val videosItemType = getItemViewType(false, index)
    when (videosItemType) {
        VideosType.LIVE.type -> {
            if (isTablet) VideosLiveTablet(
                videosItem as LiveVideoData,
                onLiveClickListener
            )
            else VideosLive(
                videosItem as LiveVideoData,
                onLiveClickListener
            )
        }

        VideosType.HORIZONTAL_VIDEOS.type -> {
            // The index is converted a second time, now to a section type: 1, 2 and 3 give TOP,
            // RECOMMENDED and TOP_TEN, and any other index gives TOP. The link label comes from
            // getSectionTitle(ALL), which is show_all.
            VideosHorizontal(
                videosItem as VideosSection,
                index.getHorizontalVideoType(),
                getSectionTitle(HorizontalSection.ALL),
                onShowLastVideosListener,
                onShowPopularVideosListener,
                onOpenVideoListener
            )
        }

        VideosType.CATEGORIES.type -> {
            // The category rail gets the fixed channels title plus the show_all link. Its category
            // taps are forwarded to onShowCategoryVideos.
            VideosCategories(
                videosItem as TvCategories,
                R.string.channels,
                getSectionTitle(HorizontalSection.ALL),
                onShowAllChannelsListener,
                onShowCategoryVideos
            )
        }

        VideosType.VERTICAL_VIDEOS.type -> {
            // Title text is getSectionTitle(OTHER), which is all_videos. The wrapping lambdas
            // adapt the nullable "after" cursor that the vertical layouts pass into the non-null
            // String listener, turning null into "".
            if (isTablet) VideosVerticalTablet(
                videosItem as VideosSection,
                getSectionTitle(HorizontalSection.OTHER),
                getSectionTitle(HorizontalSection.ALL),
                { onShowOtherVideosListener(it.orEmpty()) },
                onOpenVideoListener
            )
            else VideosVertical(
                videosItem as VideosSection,
                getSectionTitle(HorizontalSection.OTHER),
                getSectionTitle(HorizontalSection.ALL),
                { onShowOtherVideosListener(it.orEmpty()) },
                onOpenVideoListener
            )
        }

        else -> {}
    }
}



/**
 * Phone live tile. The whole column is clickable and sends the stream data to onLiveClickListener.
 * The tile stacks the cover, a live badge, the programme now playing and a fixed live topic line.
 */
@Composable
fun VideosLive(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onLiveClickListener(data) }) {
        // No icon listener is given, so this call resolves to the non-null String overload with
        // its default empty icon handler. Opening the stream is done by the column's clickable.
        VideosImageBlock(modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.rbcDimens.primaryHeight), data.cover)
        val text = stringResource(R.string.title_text_live)
        // Aligned to the end of the column. The badge shows the title_text_live text, with the
        // play icon on because showTimeIcon defaults to true.
        LiveTimeViewBlock(
            modifier = Modifier.align(Alignment.End), text)
        Text(
            text = data.playingNow,
            style = Type.body1Medium,
            modifier = Modifier.paddingPrimaryStartEnd(),
            color = MaterialTheme.rbcColors.textPrimary)
        // The same title_text_live string is reused as the topic title, with live_now as the topic
        // name below it.
        VideosLiveTopicItem(stringResource(R.string.title_text_live), stringResource(R.string.live_now), modifier = Modifier.paddingPrimaryStart())
    }
}

/**
 * Rounded chip with an optional play icon followed by a text. Its padding, radius, colours and
 * sizes come from new RbcDimens and RbcColors instances rather than from MaterialTheme.
 */
@Composable
private fun LiveTimeViewBlock(
    modifier: Modifier = Modifier,
    time: String,
    showTimeIcon: Boolean = true
) {
    Box(
        modifier = modifier
            .paddingPrimary()
            .clip(RbcDimens().chipRadius)
            .background(RbcColors().dark3),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The two padding modifiers stack. The start edge gets smallPadding plus mediumPadding,
        // the end gets mediumPadding, and top and bottom each get smallPadding.
        Row(
            Modifier
                .padding(start = RbcDimens().smallPadding)
                .padding(
                    vertical = RbcDimens().smallPadding,
                    horizontal = RbcDimens().mediumPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified as the tint keeps the drawable's own colours instead of
            // recolouring it.
            if (showTimeIcon) {
                Icon(
                    painter = painterResource(R.drawable.img_playing_icon),
                    modifier = Modifier.size(RbcDimens().smallIconSize),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
            // The start margin stays even when the icon is hidden, so the text keeps a small inset
            // in that case.
            Text(
                modifier = Modifier.marginStart(RbcDimens().xsmallPadding),
                text = time,
                color = RbcColors().textPrimary,
                style = Type.subtitle2Regular
            )
        }
    }
}

/**
 * Two stacked lines, a secondary-coloured title over a primary-coloured name, placed 12dp below
 * the preceding content.
 */
@Composable
private fun VideosLiveTopicItem(
    topicTitle: String,
    topicName: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        Text(
            style = Type.subtitle2Medium,
            color = RbcColors().textSecondary,
            text = topicTitle
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = topicName,
            color = RbcColors().textPrimary,
            style = Type.body2Medium,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Cover image filling the given modifier's box, with a play icon centred on top. Box draws later
 * children above earlier ones, so the icon is painted over the image. The icon has its own click
 * handler, which defaults to a no-op.
 */
@Composable
private fun VideosImageBlock(
    modifier: Modifier = Modifier,
    coverImageUrl: String,
    onShowVideoListener: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
            // Loaded through Coil with a crossfade. FillWidth scales the picture to the box width,
            // and any height the box does not fit is cropped or left empty around the centre.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current).crossfade(true)
                    .data(coverImageUrl).build(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.Center
            )
        Icon(
            modifier = Modifier
                .size(RbcDimens().primaryIconSize)
                .clickable { onShowVideoListener() },
            painter= painterResource(R.drawable.ic_play_center),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
/**
 * Maps a section to its string resource. OTHER yields all_videos and ALL yields show_all. The when
 * covers every enum value without an else, so a new HorizontalSection value will not compile until
 * it gets a branch here.
 */
fun getSectionTitle(section: HorizontalSection):Int{
    return when (section) {
        HorizontalSection.TOP -> R.string.top_videos
        HorizontalSection.RECOMMENDED -> R.string.recommend_videos
        HorizontalSection.TOP_TEN -> R.string.top_ten_videos
        HorizontalSection.OTHER -> R.string.all_videos
        HorizontalSection.ALL -> R.string.show_all
    }
}


// Maps a list position to the layout type of the section shown there
fun getItemViewType(isSkeleton: Boolean, position: Int): Int {
    // Fixed slots: 0 is live, 1–3 are horizontal rails, 4 is categories and 5 is the vertical
    // list. Any other position, including a negative one, takes the else branch. Example: position
    // 8 gives SKELETON_LOADING when isSkeleton is true and HORIZONTAL_VIDEOS when it is false.
    return when (position) {
        0  -> VideosType.LIVE.type
        1  -> VideosType.HORIZONTAL_VIDEOS.type
        2  -> VideosType.HORIZONTAL_VIDEOS.type
        3  -> VideosType.HORIZONTAL_VIDEOS.type
        4  -> VideosType.CATEGORIES.type
        5  -> VideosType.VERTICAL_VIDEOS.type
        else ->  return if (isSkeleton) VideosType.SKELETON_LOADING.type else VideosType.HORIZONTAL_VIDEOS.type

}
}

/**
 * Converts a row index to a section type code. The cases 1–3 line up with the horizontal slots of
 * getItemViewType, and every other index defaults to TOP.
 */
fun Int.getHorizontalVideoType(): Int {
    return when (this) {
        1 -> HorizontalSection.TOP.type
        2 -> HorizontalSection.RECOMMENDED.type
        3 -> HorizontalSection.TOP_TEN.type
     else -> HorizontalSection.TOP.type}
}

/**
 * Lazy feed with a fixed order: the live tile, then one row per VideoData with its position, then
 * the special-project banner, then one row per TV entry. Video rows and TV rows sit on the
 * backgroundPrimary colour.
 */
@Composable
fun VideoScreenContent(
    data: List<VideoData>,
    dataTv: List<TvVideoData>,
    dataStream: LiveVideoData,
    onPlayListClickListener: (VideoData) -> Unit,
    onPlayTvListClickListener: (TvVideoData) -> Unit,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShareClickListener: (String?) -> Unit,
    onBannerClickListener: (String?, String?) -> Unit,
    modifier: Modifier
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Column(
                modifier = modifier
            ) {
                // The caller's modifier is applied both to the LazyColumn and to this wrapper
                // around the live tile.
                VideosLive(dataStream, onLiveClickListener)
            }
        }
        itemsIndexed(data) { index: Int, item: VideoData ->
            Column(
                modifier = Modifier.background(color = RbcAppTheme.colors.backgroundPrimary)
            ) {
                // The position from itemsIndexed is passed into VideosItem, counting from 0 within
                // the data list; the live item before it is not counted.
                VideosItem(index, item = item, onPlayListClickListener, onShareClickListener)
            }
        }

        item {
            SpecialProjectBannerBlock()
        }
        items(dataTv) { item ->
            Column(
                modifier = Modifier.background(color = RbcAppTheme.colors.backgroundPrimary)
            ) {
                VideosStreamItem(item, onPlayTvListClickListener)
            }
        }
    }
}

/**
 * Nullable String parameters erase to the same JVM signature as the non-null VideosTopicItem
 * further down, so this overload needs its own JvmName. Calls that name title/topic reach this
 * overload, and calls that name first/second reach the other. Only the title is rendered, with
 * null shown as an empty string.
 */
@Composable
@JvmName("VideosTopicItemNullable")
private fun VideosTopicItem(
    title: String?,
    topic: String?,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = paddingPrimaryTop(modifier),
        fontSize = 13.sp,
        text = title.orEmpty(),
        color = RbcAppTheme.colors.textPrimarySecondary,
        style = Type.titleSmallHeavy,
    )
}

/**
 * Shares its JVM signature with the non-null VideosImageBlock overload, which makes the JvmName
 * necessary. Because onLiveClickListener has no default, any call without a listener always
 * resolves to the other overload.
 */
@Composable
@JvmName("VideosImageBlockNullable")
private fun VideosImageBlock(
    modifier: Modifier = Modifier,
    imageLink: String?,
    onLiveClickListener: () -> Unit
) {
    Row {
        // Glide loads the link, using "" when it is null, then crops it and draws it at 30%
        // opacity.
        GlideImage(
            modifier = modifier,
            imageModel = {
                imageLink.orEmpty()
            },
            imageOptions = ImageOptions(
                contentDescription = null,
                alpha = 0.3F,
                contentScale = ContentScale.Crop
            ),
        )

        // PlayBlock is given the same modifier as the image, so both get the same size and sit
        // side by side in the Row.
        PlayBlock(modifier, onLiveClickListener)


    }
}

/**
 * Small rounded label showing the period text in the background colour on an apolloSecondary fill,
 * with 4-dimension padding on every side. A null period shows as empty.
 */
@Composable
private fun InfoBlock(
    modifier: Modifier,
    period: String?
) {
    Row(
        modifier = modifier
            .background(
                color = RbcAppTheme.colors.apolloSecondary,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(
                start = RbcAppTheme.dimensions.dim_4,
                top = RbcAppTheme.dimensions.dim_4,
                end = RbcAppTheme.dimensions.dim_4,
                bottom = RbcAppTheme.dimensions.dim_4
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            fontSize = 10.sp,
            text =  period.orEmpty(),
            color = RbcAppTheme.colors.backgroundPrimary,
            style = Type.labelSmallHeavy,
        )
    }
}

// Tablet live tile: cover with a live badge on the left half, current programme and topic beside it.
@Composable
fun VideosLiveTablet(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit,
) {
    // Tapping anywhere on the row opens the stream. The play block inside forwards the same data
    // through its own listener.
    Row(
        modifier = horizontalVertical(Modifier.fillMaxWidth())
            .wrapContentHeight()
            .clickable { onLiveClickListener.invoke(data) },

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // In a Row, each child without weight is measured against the width still left. So this
        // column takes half the row, and the second column's fillMaxWidth takes the other half.
        Column(modifier = Modifier.fillMaxWidth(0.5f)) {

            // Example: with a 400dp-wide left column, an aspect ratio of 1.78 gives an image about
            // 225dp tall.
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                imageLink = data.cover,
                onLiveClickListener = { onLiveClickListener.invoke(data) }
            )
            // Uses TimeViewBlock with its default dot, so the badge is the wider 44dp version.
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(R.string.title_text_live)
            )
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = paddingPrimaryStartEnd(Modifier),
                text = data.playingNow,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium,
            )
                // The named title/topic arguments select the nullable overload, which renders only
                // the title_text_live string.
                VideosTopicItem(
                    title = stringResource(R.string.title_text_live),
                    topic = stringResource(R.string.live_now),
                    modifier = paddingPrimaryStart(Modifier)
                )

        }
    }
}

// Vertical videos block: title row, the lead video with its image, time and topic,
// the remaining videos and the "show all" button.
@Composable
fun VideosVertical(
    section: VideosSection,
    @StringRes titleResource: Int,
    @StringRes allResource: Int,
    onShowOtherVideosListener: (String?) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // Resolved once here and passed to TitleRow as plain text.
    val about = stringResource(titleResource)

    Column {

        // Mixes named and positional arguments in declaration order, and the trailing lambda is
        // allListener. The lambda ignores the value TitleRow passes in and sends section.after
        // with null turned into "".
        TitleRow(
            modifier = Modifier.paddingPrimaryTopStartEnd(),
            about,
            allResource,
            after = section.after.orEmpty(),
            section.hasMode
        ) {
            onShowOtherVideosListener.invoke(section.after.orEmpty())
        }

        // The lead block appears only when the section has at least one video; otherwise the
        // section shows the title row and the button alone.
        section.videos.firstOrNull()?.let { video ->

            Column(
                modifier = Modifier.clickable {
                    // The metric event is reported before the video is opened, on every tap of the
                    // lead block.
                    RbcMetrics.reportEvent("videosFeedPlay", 1)
                    onOpenVideoListener.invoke(video)
                }
            ) {
                // The cover comes from the first element of horizontalCover(210), with null turned
                // into "". 210.dp.value.toInt() is simply 210.
                VideosImageBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingPrimaryTop()
                        .height(MaterialTheme.rbcDimens.primaryHeight),
                    coverImageUrl = video.horizontalCover(210.dp.value.toInt()).first.orEmpty()
                )

                // The duration badge is shown without the dot, so it takes the narrow 36dp width.
                val time = RBCUtils.formatDuration(video.duration)
                TimeViewBlock(
                    modifier = Modifier.align(Alignment.End),
                    text = time,
                    false
                )

                Text(
                    text = video.title,
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium,
                    modifier = Modifier.paddingPrimaryStartEnd()
                )

                // The first/second names select the non-null overload, which renders "category ·
                // date". A missing category shows as empty.
                VideosTopicItem(
                    first = video.category.orEmpty(),
                    second = RBCUtils.getRbcDateFormat(video.timestamp),
                    Modifier.paddingPrimaryStart()
                )

            }
        }

        Box(
            Modifier
                .paddingSecondaryTop()
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            Column {

                // drop(1) skips the lead video already shown above. With zero or one video it
                // yields nothing.
                for (video in section.videos.drop(1)) {
                    VideosVerticalItem(video, onOpenVideoListener)
                }

                // Here section.after is passed as it is, possibly null, while the title link
                // passes "" for null. The listener must therefore accept both.
                SkeletonVideosBtnAll(
                    Modifier.clickable {
                        onShowOtherVideosListener.invoke(section.after)
                    },
                    false
                )
            }
        }
    }
}

// Tablet layout of the videos section: the title row, the first video as a featured
// item and the remaining videos in a grid below it.
@Composable
fun VideosVerticalTablet(
    section: VideosSection,
    @StringRes titleResource: Int,
    @StringRes allResource: Int,
    onShowOtherVideosListener: (String?) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,

    ) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Named arguments with a trailing 10dp bottom gap. The link sends section.after, or ""
        // when it is null.
        TitleRow(
            modifier = Modifier
                .paddingPrimaryTopStartEnd()
                .padding(bottom = 10.dp),
            titleResource = stringResource(titleResource),
            allResource = allResource,
            allVisible = section.hasMode,
            allListener = { onShowOtherVideosListener(section.after ?: "") },
            after = section.after ?: ""
        )

        // Only the first video gets the featured half-width layout; the rest go to the grid below.
        val item: VideoModel? = section.videos.firstOrNull()
        if (item != null) {
            Row(
                modifier = Modifier
                    .horizontalVertical()
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the row reports the metric and opens the video, the same as the
                        // phone layout.
                        RbcMetrics.reportEvent("videosFeedPlay", 1)
                        onOpenVideoListener(item)
                    },

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Cover from the first element of horizontalCover(210), with "" when it is
                    // null.
                    val videoBackground = item.horizontalCover(210.dp.value.toInt()).first ?: ""
                    // Here the play icon has its own handler, which also reports the metric and
                    // opens the video. Example: the ratio 1.7 makes a 400dp-wide image about 235dp
                    // tall.
                    VideosImageBlock(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f),

                        coverImageUrl = videoBackground,
                        onShowVideoListener = {
                            RbcMetrics.reportEvent("videosFeedPlay", 1)
                            onOpenVideoListener(item)
                        }
                    )
                    TimeViewBlock(
                        modifier = Modifier.align(Alignment.End),
                        text = RBCUtils.formatDuration(item.duration), dotVisible = false
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .paddingPrimaryStartEnd(),
                        color = MaterialTheme.rbcColors.textPrimary,
                        style = Type.bodyMedium,

                        )
                    // Non-null overload, giving "category · date" with a missing category shown as
                    // "".
                    VideosTopicItem(
                        first = item.category ?: "",
                        second = RBCUtils.getRbcDateFormat(item.timestamp),
                        modifier = Modifier.paddingPrimaryStart())

                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All videos after the first are split into two columns by FiniteVideoGrid, followed
            // by the show-all button, which passes the raw, possibly null, after value.
            FiniteVideoGrid(section.videos.drop(1), onOpenVideoListener)
            SkeletonVideosBtnAll(
                modifier = Modifier.clickable {
                    onShowOtherVideosListener(section.after)
                }, isBlack = false
            )
        }

    }
}

/**
 * Lays the list out as two side-by-side columns: the first chunk goes down the left half and the
 * second chunk down the remaining width. Order is kept top to bottom within each column. An empty
 * list gives chunked(1) an empty result, so both columns stay empty.
 */
@Composable
private fun FiniteVideoGrid(
    videoList: List<VideoModel>,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // Chunk size is half the list, rounded up and at least 1. With 5 videos it is 3, giving chunks
    // of 3 and 2, so every video shows; a list under 2 items has no second chunk.
    val iterations = maxOf((videoList.size + 1) / 2, 1)
    // Example: 4 videos give a chunk size of 2, so [v1, v2] go left and [v3, v4] go right. 1 video
    // gives size 1, so it goes left and the right column is empty.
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
            // getOrNull plus orEmpty lets a missing chunk render as nothing instead of throwing.
            mutabledFeedList.getOrNull(0).orEmpty().forEach { video ->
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
            mutabledFeedList.getOrNull(1).orEmpty().forEach { video ->
                VideosVerticalItem(video, onOpenVideoListener)
            }
        }
    }
}

/**
 * Loading placeholder for the whole screen, shown in the SKELETON status. Its items come from a
 * shared content lambda, so the list is not rebuilt as a new lambda on each composition.
 */
@Composable
fun SkeletonVideosComposable() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = VideosContentComposableSkeletonVideosComposableClosure
    )
}

/**
 * Placeholder list whose visibility follows a LiveData flag with fade animations. Nothing at all
 * is composed until the LiveData holds a value, because a null value skips the let block.
 */
@Composable
fun SkeletonVideosListComposable(showSkeleton: MutableLiveData<Boolean>, size: Int = 20) {
    val isTablet = isTablet(LocalContext.current)
    showSkeleton.observeAsState().value?.let { showPlaceHolder ->
        AnimatedVisibility(
            visible = showPlaceHolder,
            enter = fadeIn(), // Fade in with the initial alpha of 0f.
            exit = fadeOut() // Fade out with the target alpha of 0f.
        ) {
            if (isTablet) {
                // Tablets get a fixed two-column grid and phones a single column. Both take their
                // content from a builder called with size.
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
 * The end padding equals screenWidth minus itemWidth minus 38dp. Example: a 360dp screen and a
 * 264dp item give 360 − 314 + 12 = 58dp. The start padding is always 0. itemWidth must stay at or
 * below screenWidth minus 38dp, because PaddingValues rejects negative padding.
 */
fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    val contentPadding = PaddingValues(
        start = 0.dp,
        end = (screenWidth - (itemWidth + 50.dp)) + 12.dp
    )

    return contentPadding
}

/**
 * Header row with the title at the start and an optional link at the end, both aligned to the row
 * bottom. When allVisible is false only the title is shown. A tap on the link calls allListener
 * with the after value given here.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes allResource: Int,
    after: String = "",
    allVisible: Boolean = true,
    allListener: (String) -> Unit = VideosContentComposableTitleRowClosure
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = titleResource,
            modifier = Modifier.align(Alignment.Bottom),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        if (allVisible) {
            Text(
                text = stringResource(id = allResource),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable {
                        allListener(after)
                    },
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3,
            )
        }
    }
}

/**
 * Fixed-size card for a horizontal rail. Only the last card drops its end gap, so the cards are
 * spaced without a trailing gap after the final one. The caller's modifier is applied to both the
 * outer and the inner column.
 */
@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit,
    lastPosition: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .height(255.dp)
            .padding(
                end = if (!lastPosition) MaterialTheme.rbcDimens.secondaryAltPadding else 0.dp
            )
    ) {
        // Prefers cover, then the first value of categoryImage; an empty string is used when both
        // are missing or categoryImage is empty.
        val imageUrl = video.cover
            ?: video.categoryImage?.values?.firstOrNull() ?: ""

        // The inner column is fixed at 264×255dp, and the whole card area is clickable to open the
        // video.
        Column(
            modifier = modifier
                .width(264.dp)
                .height(255.dp)
                .clickable {
                    onOpenVideoListener(video)
                }) {
            // The image is 264×148dp with 4dp rounded corners. With no listener given, the call
            // uses the non-null overload and its no-op play icon.
            VideosImageBlock(
                Modifier
                    .width(264.dp)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                imageUrl
            )

            TimeViewBlock(
                Modifier.align(Alignment.End),
                RBCUtils.formatDuration(video.duration),
                false
            )
            // The title is capped at three lines and ends with an ellipsis when cut.
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body1
            )
            // Positional String arguments resolve to the non-null overload, because String is more
            // specific than String?.
            VideosTopicItem(
                video.category ?: "",
                RBCUtils.getRbcDateFormat(video.timestamp),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
            )
        }
    }
}

/**
 * Timestamp label with an optional live dot.
 */
@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    text: String,
    dotVisible: Boolean = true
) {
    // Theme colours are read here during composition, because the Canvas draw lambda below is not
    // composable and cannot read MaterialTheme itself.
    val backgroundLive = MaterialTheme.rbcColors.backgroundLive
    // The badge is 44dp wide with the dot and 36dp without it, and 16dp tall. The offset shifts it
    // 8dp left and 24dp up, so when it is aligned to the end under an image it overlaps that
    // image's bottom-right corner.
    Box(
        modifier = modifier
            .width(if (dotVisible) 44.dp else 36.dp)
            .height(16.dp)
            .offset(x = (-8).dp, y = (-24).dp)
            .background(
                color = backgroundLive,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        if (dotVisible) {
            val dangerPrimary = MaterialTheme.rbcColors.dangerPrimary
            // The red dot is drawn on an 8dp canvas at the badge's start. The padding inside the
            // size shrinks the drawing area, which makes the circle smaller.
            Canvas(
                Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding)
            ) {
                drawCircle(color = dangerPrimary)
            }
        }
        // When the dot is shown, the text moves right by the same padding to clear it. Locale.ROOT
        // keeps the upper-casing the same on every device locale.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    bottom = 2.dp,
                    start = if (dotVisible) {
                        MaterialTheme.rbcDimens.primarySmallPadding
                    } else 0.dp
                ),
            text = text.uppercase(Locale.ROOT),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

/**
 * All Videos Topic
 */
@Composable
private fun VideosTopicItem(
    first: String,
    second: String,
    modifier: Modifier = Modifier
) {
    // One caption row in the form "first · second", with the separator taken from R.string.dot and
    // padded on both sides.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = first,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
        Text(
            text = stringResource(id = R.string.dot),
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.primarySmallPadding,
                end = MaterialTheme.rbcDimens.primarySmallPadding
            ),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
        Text(
            text = second,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
    }
}

/**
 * Category cover tile, 176×100dp on tablets and 160×90dp on phones, with a top gap. Only inner
 * edges get horizontal padding: the first item has no start padding and the last has no end
 * padding, so the gaps fall only between tiles. Tapping the play icon sends the category's id,
 * title, nick and position to the listener.
 */
@Composable
private fun VideosCategoriesItem(
    category: TvCategory,
    position: Int,
    isLast: Boolean,
    openCategoryListener: (String, String, String, Int) -> Unit
) {
    val modifier = (if (LocalContext.current.isTablet()) {
        Modifier
            .width(176.dp)
            .height(100.dp)
    } else {
        Modifier
            .width(160.dp)
            .height(90.dp)
    })
        .padding(top = MaterialTheme.rbcDimens.primaryPadding)
    val startPadding = if (position > 0)
        MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
    val endPadding = if (!isLast)
        MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
    VideosImageBlock(
        modifier
            .padding(start = startPadding, end = endPadding)
            .clip(RoundedCornerShape(4.dp)),
        category.cover
    ) {
        openCategoryListener.invoke(
            category.id,
            category.title,
            category.nick,
            position
        )
    }
}

@Composable
fun VideosVerticalItem(video: VideoModel, onOpenVideoListener: (VideoModel) -> Unit) {
    // clickable comes before padding, so the top padding area is also tappable. The row height is
    // fixed at Phone.verticalItemHeight.
    val modifier = Modifier
        .fillMaxWidth()
        .height(Phone.verticalItemHeight)
        .clickable { onOpenVideoListener.invoke(video) }
        .padding(top = MaterialTheme.rbcDimens.secondaryPadding)
    Row(modifier, Arrangement.Start, Alignment.Top) {
        Column {
            // Fall back to the first category image when the video has no own cover
            val cover: String = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
            // A 72dp square thumbnail with 8dp rounded corners and the standard side padding.
            VideosImageBlock(
                Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                cover
            )
            // The duration badge without the dot, pulled in from the end by primaryPadding so it
            // sits over the thumbnail.
            TimeViewBlock(
                Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                RBCUtils.formatDuration(video.duration),
                false
            )
        }
        // weight(1f) gives the text column all width left after the thumbnail column. The title is
        // nudged up 5dp and capped at three ellipsised lines.
        Column(Modifier.paddingPrimaryEnd().weight(1f)) {
            Text(
                text = video.title,
                modifier = Modifier.offset(y = (-5).dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            // A null category renders as an empty string in the caption line.
            val category = if (video.category == null) "" else "${video.category}"

            VideosTopicItem(
                category,
                RBCUtils.getRbcDateFormat(video.timestamp),
                Modifier
                    .offset(y = (-2).dp)
            )
        }
    }
}
