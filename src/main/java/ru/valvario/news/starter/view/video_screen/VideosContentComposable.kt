/*
 * Builds the video tab in Jetpack Compose: a collapsing app bar wraps a body chosen by the view
 * model's screen status, which is an error screen with retry, a skeleton, or a scrolling column of
 * sections. The view model's observed list is drawn by position, and getItemViewType maps each
 * index to a section kind, so the list order decides which cast and layout each item gets. The
 * sections share smaller blocks: TitleRow, VideosImageBlock, TimeViewBlock and VideosTopicItem.
 * Clicks travel outward through the listener lambdas the caller passes in, and the view model is
 * told about a play or open before that listener runs.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import ru.valvario.core.resources.theme.RbcNewsTheme as RbcTheme
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimary
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import androidx.compose.foundation.horizontalScroll
import ru.valvario.core.resources.theme.paddingPrimaryTop
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTop
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.utils.RBCUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.Color
import java.util.Locale
import ru.valvario.news.starter.model.video.TvCategory
import coil.request.ImageRequest
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.paddingPrimaryEnd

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
    // One scroll state drives both the content column and the app bar, so the toolbar collapses
    // with the same scroll position as the sections.
    val scrollState = rememberScrollState()
    val scaffoldState = rememberCollapsingToolbarScaffoldState()

    // Keyed on Unit, the effect calls load once when this composable enters composition, not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.load()
    }

    // observeAsState turns the LiveData into Compose state, so each new list the view model posts
    // recomposes the sections. Its value is null until the first emission, and the forEach below
    // then draws nothing.
    val videos = model.videos.observeAsState()

    RbcCollapsingAppBar(
        Modifier,
        stringResource(id = R.string.navbar_video),
        scaffoldState,
        scrollState,
        scrollToTopToggle
    ) {
        when(model.screenStatus) {
            // NONE and ERROR both show the error screen, and its retry calls load, the same entry
            // point used on first launch.
            VideoScreenStatus.NONE, VideoScreenStatus.ERROR ->
                ErrorScreenComposable { model.load() }
            VideoScreenStatus.SKELETON -> SkeletonVideosComposable()
            VideoScreenStatus.CONTENT -> {
                // Providing null for the overscroll configuration turns off the overscroll effect
                // at the ends of this column only.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        // The index passed on is the item's place in the list, and
                        // VideosItemContentComposable uses only that index to pick the section
                        // type.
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

/**
 * Renders one section, chosen by position rather than by the item's class: 0 is the live block, 1
 * and 2 are horizontal carousels, 3 is the channel categories and 4 is the vertical list. The item
 * is cast to the class its position expects, so a list in another order fails with
 * ClassCastException, and a sixth item makes getItemViewType throw.
 */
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
    // The tablet check picks between phone and tablet layouts for the live and vertical sections
    // only; the carousels and categories use one layout for both.
    val isTablet = isTablet(context)
    when (getItemViewType(false, position)) {
        VideosType.CATEGORIES.type -> {
            // The title is the channels string, and R.string.all from getSectionTitle(ALL) becomes
            // the action label at the end of the title row.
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
            // getHorizontalVideoType turns the position into the title: position 1 shows
            // popular_now and position 2 shows last_videos.
            VideosHorizontal(
                videosItem as VideosSection,
                getHorizontalVideoType(position),
                getSectionTitle(HorizontalSection.ALL),
                onShowLastVideosListener,
                onShowPopularVideosListener
            ) { video, index, section ->
                viewModel.onOpenVideo(section, video, index)
                // The view model receives the section, video and index first, and only then does
                // the caller open the video.
                onOpenVideoListener(video)
            }
        }
        VideosType.VERTICAL_VIDEOS.type -> {
            if (isTablet)
                // In both layouts the title is other_videos and R.string.all is the label of the
                // action that opens the rest of the section.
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

/**
 * Phone layout of the live stream, where the whole column is one click target.
 */
@Composable
fun VideosLive(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onLiveClickListener.invoke(data)
            }
    ) {
        VideosImageBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = MaterialTheme.rbcDimens.primaryHeight),
            imageUrl = data.cover
        )
        // Aligned to the end, the badge sits at the right edge over the cover's bottom. showAnim
        // keeps its default of true, so the dot is drawn and the box is the wider 44dp.
        TimeViewBlock(
            modifier = Modifier.align(Alignment.End),
            text = stringResource(R.string.title_text_live)
        )
        Text(
            modifier = Modifier.paddingPrimaryStartEnd(),
            text = data.playingNow,
            style = Type.body1Medium,
            color = MaterialTheme.rbcColors.textPrimary
        )
        // The topic and date slots hold two fixed strings, title_text_live and live_now, instead
        // of a category and a timestamp.
        VideosTopicItem(
            modifier = Modifier.paddingPrimaryStart(),
            topic = stringResource(R.string.title_text_live),
            date = stringResource(R.string.live_now)
        )
    }
}

/**
 * Tablet layout of the live block. The cover has its own onClick with the same listener as the
 * row's clickable, so a tap anywhere gives one call to the listener.
 */
@Composable
fun VideosLiveTablet(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit
) {
    // Cover on the left half, current programme on the right
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalVertical()
            .wrapContentHeight()
            .clickable {
                onLiveClickListener.invoke(data)
            }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.5f)
        ) {
            // aspectRatio sets the height from the width: a half that is 300dp wide gets about
            // 168.5dp of height (300 / 1.78).
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                imageUrl = data.cover,
                onClick = {
                    onLiveClickListener.invoke(data)
                }
            )
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(R.string.title_text_live)
            )
        }
        // A Row measures its children in order, so fillMaxWidth here takes only the width the
        // first half left over.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                modifier = Modifier.paddingPrimaryStartEnd(),
                text = data.playingNow,
                style = Type.bodyMedium,
                color = MaterialTheme.rbcColors.textPrimary
            )
            VideosTopicItem(
                modifier = Modifier.paddingPrimaryStart(),
                topic = stringResource(R.string.title_text_live),
                date = stringResource(R.string.live_now)
            )
        }
    }
}

/**
 * Both TimeViewBlock previews draw the live dot, because showAnim defaults to true and the second
 * preview also passes true.
 */
@Preview
@Composable
private fun PreviewTimeViewBlock() {
    RbcTheme {
        TimeViewBlock(
            text = "27:35"
        )
    }
}

@Preview
@Composable
private fun PreviewTimeViewBlockCheck() {
    RbcTheme {
        TimeViewBlock(
            text = "27:35",
            showAnim = true
        )
    }
}

@Preview
@Composable
private fun PreviewVideosLive() {
    RbcTheme {
        VideosLive(
            data = LiveVideoData(
                playingNow = "Передвижные больницы начнут работать в регионах РФ в августе ", cover = "", url = "", images = emptyMap()
            ),
            onLiveClickListener = {}
        )
    }
}

/**
 * The tablet preview uses the same sample data as the phone preview, so the two layouts can be
 * compared.
 */
@Preview
@Composable
private fun PreviewVideosLiveTablet() {
    RbcTheme {
        VideosLiveTablet(
            data = LiveVideoData(
                playingNow = "Передвижные больницы начнут работать в регионах РФ в августе ", cover = "", url = "", images = emptyMap()
            ),
            onLiveClickListener = {}
        )
    }
}

@Preview
@Composable
private fun PreviewVideoTopicItem() {
    RbcTheme {
        VideosTopicItem(
            topic = "Ночной разворот",
            date = "rbc11.1.2"
        )
    }
}

@Preview
@Composable
private fun PreviewVideoImageBlock() {
    RbcTheme {
        VideosImageBlock(
            modifier = Modifier,
            imageUrl = "5f4cb21057794eaeffc208f2/png"
        )
    }
}

/**
 * A horizontal carousel for one section: a title row with an action that opens the full list, then
 * a horizontally scrolling row of cards. titleRes is the string resource for the header, and
 * titleIcon is the resource id of the action label, not an icon.
 */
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
        // The action passes data.after, or "" when it is null, and is hidden when hasMode is
        // false. The LAST section sends it to the last-videos listener, and every other section
        // sends it to the popular one.
        TitleRow(
            modifier = Modifier.paddingPrimaryStartEnd(),
            titleResource = stringResource(titleRes),
            actionTextRes = titleIcon,
            actionArg = data.after ?: "",
            showAction = data.hasMode,
            onActionClick = if (data.section == HorizontalSection.LAST) {
                onShowLastVideosListener
            } else {
                onShowPopularVideosListener
            }
        )

        // The top padding comes before horizontalScroll, so it stays fixed above the row. The
        // horizontal padding comes after it and belongs to the scrolled content, so the first and
        // last cards start inset but can scroll to the edge.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each card's click is wrapped to add its 0-based index in this carousel and the
            // section before the outer listener is called.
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

/**
 * Channel categories strip: a title row, then horizontally scrolling tiles. No actionArg is
 * passed, so the all-channels action always calls its listener with the default argument.
 */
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
            titleResource = stringResource(titleRes),
            actionTextRes = titleIcon,
            onActionClick = onShowAllChannelsListener
        )

        // Here the padding comes after horizontalScroll, so it is part of the scrolled content and
        // moves with the tiles.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .paddingPrimaryStartEnd(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The index and isLast let each tile add spacing only between neighbours, never at the
            // outer edges of the strip.
            data.categories.forEachIndexed { index, category ->
                VideosCategoriesItem(
                    category = category,
                    position = index,
                    isLast = index == data.categories.lastIndex,
                    onVideoOpen = onShowCategoryVideos
                )
            }
        }
    }
}

// Lays out the section title, the lead video with its details and the list of the other videos.
@Composable
fun VideosVertical(
    viewModel: VideosViewModel,
    section: VideosSection,
    titleRes: Int,
    moreTextRes: Int,
    onShowOtherVideosListener: (after: String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    // The title row's action sends section.after, or "" when it is null, to the other-videos
    // listener, and it appears only when hasMode is true.
    Column {
        TitleRow(
            Modifier
                .paddingPrimaryTopStartEnd(),
            stringResource(id = titleRes),
            moreTextRes,
            section.after ?: "",
            section.hasMode,
            { onShowOtherVideosListener(section.after ?: "") }
        )

        // The first video, if there is one, becomes a large lead card. horizontalCover is asked
        // for width 210 (210.dp.value is the plain number 210), and the first element of the
        // returned pair is the URL, which may be null and then becomes "".
        section.videos.firstOrNull()?.let { firstVideo ->
            val url = firstVideo.horizontalCover(210.dp.value.toInt()).first
            Column(
                Modifier.clickable {
                    // The lead card reports feed position 1 and the list below continues from 2,
                    // so positions count from 1 across the whole section.
                    viewModel.onVideoFeedPlay(firstVideo, 1)
                    onOpenVideoListener(firstVideo)
                }
            ) {
                VideosImageBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingPrimaryTop()
                        .height(MaterialTheme.rbcDimens.primaryHeight),
                    url ?: ""
                )
                // With showAnim false the badge is the narrow 36dp box with no dot.
                TimeViewBlock(
                    modifier = Modifier
                        .align(Alignment.End),
                    RBCUtils.formatDuration(firstVideo.duration),
                    false
                )

                Text(
                    text = firstVideo.title,
                    modifier = Modifier.paddingPrimaryStartEnd(),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium
                )

                VideosTopicItem(
                    firstVideo.category ?: "",
                    RBCUtils.getRbcDateFormat(firstVideo.timestamp),
                    modifier = Modifier.paddingPrimaryStart()
                )
            }

        }
    }

    // This Box is a sibling of the lead Column in the caller's layout, so it is drawn below the
    // lead card.
    Box(
        modifier = Modifier
            .paddingSecondaryTop()
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
            Column {
                // Starting at minOf(1, size) skips the lead video and stays in range. With 0 or 1
                // videos the call is subList(0,0) or subList(1,1), both empty. With 5 videos it
                // covers indexes 1 to 4.
                section.videos.subList(
                    minOf(1, section.videos.size),
                    section.videos.size
                ).forEachIndexed { index, video ->
                    VideosVerticalItem(video) {
                        // index counts from 0 within the sublist, so index + 2 gives the section
                        // position: the first item after the lead is 2.
                        viewModel.onVideoFeedPlay(video, index + 2)
                        onOpenVideoListener(video)
                    }
                }

                // The button under the list opens the same other-videos listing as the title
                // action, with the same after value.
                SkeletonVideosBtnAll(modifier = Modifier.clickable {
                    onShowOtherVideosListener(section.after ?: "")
                }, false)
            }
    }
}

/**
 * Returns padding with start 0 and end = screenWidth - (itemWidth + 50dp) + 12dp. For a 264dp item
 * on a 400dp screen the end padding is 400 - 314 + 12 = 98dp.
 */
fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    return PaddingValues(start = 0.dp, end = screenWidth - (itemWidth + 50.dp) + 12.dp)
}

/**
 * Section header with the title at the start and an optional clickable action label at the end,
 * both aligned to the row bottom. When the label is tapped, onActionClick receives actionArg.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes actionTextRes: Int,
    actionArg: String = "",
    showAction: Boolean = true,
    onActionClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleResource,
            modifier = Modifier.align(Alignment.Bottom),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        if (showAction) {
            // remember, keyed on the listener and its argument, keeps the same click lambda across
            // recompositions and rebuilds it only when one of them changes.
            val onClick = remember(onActionClick, actionArg) { { onActionClick(actionArg) } }
            // The -3dp offset moves the action label up from the row bottom without changing its
            // measured size.
            Text(
                text = stringResource(id = actionTextRes),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable(onClick = onClick),
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3
            )
        }
    }

}

/**
 * Card for a horizontal carousel: 264dp wide and 255dp tall, with a 148dp rounded cover, a
 * duration badge, up to three title lines and a topic/date line.
 */
@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (video: VideoModel) -> Unit,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {

    // Only cards that are not last get end padding, so the gaps fall between cards and not after
    // the final one.
    Column(
        modifier = modifier
            .height(255.dp)
            .padding(end = if (!isLast) MaterialTheme.rbcDimens.secondaryAltPadding else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover falls back from the video's cover to the first value of its categoryImage map,
        // and then to "", so VideosImageBlock always gets a string.
        val cover = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""

        Column(
            modifier = modifier
                .width(264.dp)
                .height(255.dp)
                .clickable { onOpenVideoListener(video) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VideosImageBlock(
                modifier = Modifier
                    .width(264.dp)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                cover
            )

            // TimeViewBlock's negative offset lays the badge over the lower right corner of the
            // cover above it.
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                text = RBCUtils.formatDuration(video.duration),
                showAnim = false
            )

            // Titles longer than three lines are cut off with an ellipsis.
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body1
            )

            VideosTopicItem(
                topic = video.category ?: "",
                date = RBCUtils.getRbcDateFormat(video.timestamp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
            )
        }
    }
}

/**
 * Small rounded badge drawn over the bottom of the image above it. The offset moves it 8dp left
 * and 24dp up, but the layout still reserves its 16dp height at the original place. With showAnim
 * it is 44dp wide and shows a dot before the text; without it, it is 36dp wide.
 */
@Composable
internal fun TimeViewBlock(modifier: Modifier = Modifier, text: String, showAnim: Boolean = true) {
    Box(
        modifier
            .width(if (showAnim) 44.dp else 36.dp)
            .height(16.dp)
            .offset(x = (-8).dp, y = (-24).dp)
            .background(Color(0x8B000000), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The theme colour is read into a val before the Canvas because onDraw is not a composable
        // scope and cannot read MaterialTheme there.
        if (showAnim) {
            // Live indicator dot
            val dangerPrimary = MaterialTheme.rbcColors.dangerPrimary
            // The padding falls inside the 8dp size, so the circle is drawn in the space left
            // after the start padding.
            Canvas(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding),
                onDraw = {
                    drawCircle(
                        color = dangerPrimary
                    )
                }
            )
        }
        // Locale.ROOT makes the uppercasing independent of the device locale. When the dot is
        // shown, the start padding keeps the text clear of it.
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = if (showAnim) MaterialTheme.rbcDimens.primarySmallPadding else 0.dp,
                    bottom = 2.dp
                ),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

/**
 * Caption row of topic, a separator from R.string.dot and the date, all in the tertiary text
 * colour. The separator is drawn even when the topic is empty.
 */
@Composable
internal fun VideosTopicItem(topic: String, date: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = topic, color = MaterialTheme.rbcColors.textTertiary, style = Type.caption2)
        Text(
            text = stringResource(id = R.string.dot),
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.primarySmallPadding,
                end = MaterialTheme.rbcDimens.primarySmallPadding
            ),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2
        )
        Text(text = date, color = MaterialTheme.rbcColors.textTertiary, style = Type.caption2)
    }
}

/**
 * One channel tile: an image whose click reports the category's id, title and nick, plus its index
 * in the strip.
 */
@Composable
private fun VideosCategoriesItem(
    category: TvCategory,
    position: Int,
    isLast: Boolean,
    onVideoOpen: (String, String, String, Int) -> Unit
) {
    val context = LocalContext.current
    // The size is set before the padding, so the top and side padding sit inside the 160x90
    // (phone) or 176x100 (tablet) box and the image shrinks. Middle tiles get tertiaryPadding on
    // both sides, so the gap between two neighbours is twice that value.
    VideosImageBlock(
        Modifier
            .then(
                if (context.isTablet()) Modifier
                    .width(176.dp)
                    .height(100.dp)
                else Modifier
                    .width(160.dp)
                    .height(90.dp)
            )
            .padding(top = MaterialTheme.rbcDimens.primaryPadding)
            .padding(
                start = if (position > 0) MaterialTheme.rbcDimens.tertiaryPadding else 0.dp,
                end = if (!isLast) MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
            )
            .clip(RoundedCornerShape(4.dp)),
        category.cover
    ) {
        onVideoOpen(category.id, category.title, category.nick, position)
    }
}

/**
 * Row for one video in the vertical list: a 72dp rounded thumbnail with the duration badge over
 * its lower edge, and a title and topic column that takes the remaining width.
 */
@Composable
fun VideosVerticalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // clickable comes before the top padding, so the tap area includes that padding. The height is
    // the fixed Phone.verticalItemHeight on every device.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(Phone.verticalItemHeight)
        .clickable {
            onOpenVideoListener(video)
        }
        .padding(top = MaterialTheme.rbcDimens.secondaryPadding)
    ) {
        //картинка со временем снизу
        Column {
            // Uses the same cover fallback as the horizontal card: the cover, then the first
            // categoryImage value, then "".
            VideosImageBlock(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                imageUrl = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
            )
            //время
            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                text = RBCUtils.formatDuration(video.duration),
                showAnim = false
            )
        }

        //заголовок и категория
        Column(modifier = Modifier
            .paddingPrimaryEnd()
            .weight(1f)) {
            //заголовок
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body3
            )
            //категория (не всегда)
            VideosTopicItem(
                topic = video.category ?: "",
                date = RBCUtils.getRbcDateFormat(video.timestamp),
                modifier = Modifier.padding(top = 4.dp))
        }
    }
}


/**
 * Loads an image by URL with Coil and crops it to fill the modifier's bounds. R.drawable.cover
 * serves as the placeholder while loading, the image on error and the fallback when the request
 * has no data. A null modifier is treated as Modifier, and a click handler is added only when
 * onClick is given.
 */
@Composable
internal fun VideosImageBlock(
    modifier: Modifier? = Modifier,
    imageUrl: String,
    onClick: (() -> Unit)? = null
) {
    val baseModifier = modifier ?: Modifier
    val cover = R.drawable.cover
    val context = LocalContext.current
    val image = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageUrl)
            .placeholder(cover)
            .error(cover)
            .fallback(cover)
            .build()
    )
    val modifiers = if(onClick == null)baseModifier else baseModifier.clickable { onClick() }
    Image(
        image,
        contentDescription = "imageBlock",
        modifier = modifiers,
        contentScale = ContentScale.Crop
    )
}

/**
 * Maps a section to its title string resource; ALL and any value not listed get R.string.all.
 */
fun getSectionTitle(section: HorizontalSection): Int{
    return when(section){
        HorizontalSection.POPULAR -> R.string.popular_now
        HorizontalSection.LAST -> R.string.last_videos
        HorizontalSection.OTHER -> R.string.other_videos
        else -> R.string.all
    }
}

/**
 * Maps a list position to a section type, with a parallel set for the skeleton: 0 is live, 1 and 2
 * are horizontal videos, 3 is categories and 4 is vertical videos. Any other position, negatives
 * included, throws RuntimeException, so a list drawn through this function can hold at most five
 * items.
 */
fun getItemViewType(isSkeleton: Boolean, position:Int):Int{
    return if(isSkeleton){
        when(position){
            0 -> VideosType.SKELETON_LIVE.type
            1,2 -> VideosType.SKELETON_HORIZONTAL_VIDEOS.type
            3 -> VideosType.SKELETON_CATEGORIES.type
            4 -> VideosType.SKELETON_VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    } else{
        when(position){
            0 -> VideosType.LIVE.type
            1,2 -> VideosType.HORIZONTAL_VIDEOS.type
            3 -> VideosType.CATEGORIES.type
            4 -> VideosType.VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    }
}

/**
 * Picks the title for a horizontal carousel by its screen position: 1 gets popular_now, 2 gets
 * last_videos, and any other position gets R.string.all.
 */
fun getHorizontalVideoType(index: Int):Int{
    return when(index){
        1 -> getSectionTitle(HorizontalSection.POPULAR)
        2 -> getSectionTitle(HorizontalSection.LAST)
        else -> getSectionTitle(HorizontalSection.ALL)
    }
}
