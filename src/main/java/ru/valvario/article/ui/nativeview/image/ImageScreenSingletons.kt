/*
 * Renders a full-screen image viewer: a horizontal pager of zoomable images, with an overlay that
 * holds a thumbnail strip and a zoom toggle. One selected index ties the parts together. Thumbnail
 * taps and pager settles both write it, and an effect keyed on it resets zoom on every other page
 * and moves the pager. Each image has its own zoom state, and tapping an image shows or hides the
 * overlay.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import com.britevex.zoomable.OverZoomConfig
import com.britevex.zoomable.rememberZoomableState
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.zoomMinusBold
import ru.valvario.uikit.iconpack.icon.zoomPlusBold

/**
 * An empty 12 dp box used as the first row item, so the thumbnail strip gets leading space on top
 * of its content padding.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.size(12.dp),
    )
}

/**
 * Builds the same empty 12 dp box as spacerLambda.
 */
val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.size(12.dp),
    )
}

/**
 * Takes the screen state and draws the viewer. Everything remembered below survives recomposition
 * but starts fresh when this lambda leaves the composition.
 */
val stateLambda: @Composable (ImageScreenState) -> Unit = { state ->
    val coroutineScope = rememberCoroutineScope()
    val selectedIndex = remember {
        // Seeded from initialImageIndex only on first composition. remember has no key, so later
        // changes to the initial index are ignored.
        mutableIntStateOf(state.initialImageIndex)
    }
    val pagerState = rememberPagerState(
        initialPage = selectedIndex.intValue,
        pageCount = { state.images.size },
    )
    val thumbListState = rememberLazyListState()

    var isAnimationVisible by remember {
        mutableStateOf(true)
    }

    val zoomStates = List(state.images.size) {
        // Creates one zoom state per image in a loop. Compose matches remember calls by position,
        // so the image count must stay the same across recompositions.
        rememberZoomableState(
            0.5f,
            6f,
            3f,
            OverZoomConfig(1f, 3f),
        )
    }

    val currentZoomIcon by remember {
        // Shows the plus icon only when the selected page's scale is exactly 1. Any other scale,
        // including zoomed out below 1, shows the minus icon. The value updates when either the
        // index or that page's scale changes.
        derivedStateOf {
            if (zoomStates[selectedIndex.intValue].scale == 1f) {
                IconPack.zoomPlusBold
            } else {
                IconPack.zoomMinusBold
            }
        }
    }

    // Сбрасываем зум остальных изображений и листаем пейджер к выбранному
    LaunchedEffect(selectedIndex.intValue) {
        // Reruns on every index change and cancels the previous run. Resetting every other page
        // means only the selected image keeps a zoom, so a page you return to starts unzoomed.
        zoomStates.forEachIndexed { index, zoomState ->
            if (index != selectedIndex.intValue) {
                zoomState.resetZoom()
            }
        }
        // When the change came from the pager settling, the pager is already on that page, and
        // this check skips a redundant animation. Thumbnail taps take the scroll path.
        if (pagerState.currentPage != selectedIndex.intValue) {
            pagerState.animateScrollToPage(selectedIndex.intValue)
        }
    }

    LaunchedEffect(pagerState) {
        // Emits only when the settled page actually changes. collectLatest cancels an unfinished
        // thumbnail scroll if the user settles on another page first.
        snapshotFlow {
            pagerState.settledPage
        }.distinctUntilChanged().collectLatest { currentPage ->
            val currentImageIndex = pagerState.currentPageOffsetFraction.run {
                when {
                    abs(this) == 1f -> currentPage + sign(this).toInt()
                    abs(this) <= 0.5 -> currentPage
                    else -> pagerState.targetPage
                }
            }
            // Writing the index restarts the selection effect, which resets the other pages' zoom
            // and finds the pager already in place.
            selectedIndex.intValue = currentImageIndex
            thumbListState.animateScrollToItem(currentImageIndex)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF101010)),
        contentAlignment = Alignment.TopStart,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = { index ->
                val imageState = zoomStates[index]
                val onDismiss: () -> Unit = remember {
                    {
                        // Tapping any image flips the overlay's visibility. It is remembered
                        // without keys because it only touches the shared flag.
                        isAnimationVisible = !isAnimationVisible
                    }
                }
                ZoomableAsyncImage(
                    state = imageState,
                    url = state.images[index].url,
                    onClick = {
                        onDismiss()
                    },
                    swipeConfig = remember(imageState, index) {
                        SwipeConfig(
                            swipeEnabled = imageState.scale == 1f,
                            swipeDistanceThreshold = 400,
                            swipeVelocityThreshold = 700,
                            onSwipeLeftToRight = {},
                            onSwipeToLeftRight = {},
                        )
                    },
                )
            },
        )
        // Holds the thumbnail strip and the zoom button, hidden or shown by image taps.
        AnimatedVisibility(
            visible = isAnimationVisible,
            modifier = Modifier.fillMaxSize(),
        ) {
            Box {
                // The strip stays inside the safe drawing area and then sits 12 dp higher.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .safeDrawingPadding()
                        .padding(
                            bottom = 12.dp,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LazyRow(
                        contentPadding = PaddingValues(
                            vertical = 12.dp,
                            horizontal = 16.dp,
                        ),
                        modifier = Modifier.wrapContentHeight(),
                        state = thumbListState,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // The spacer occupies lazy item 0, so the thumbnail for image k is lazy
                        // item k+1.
                        item(content = spacerLambda)
                        itemsIndexed(
                            items = state.images,
                        ) { index, image ->
                            GalleryThumbnail(
                                url = image.url,
                                isSelected = index == selectedIndex.intValue,
                                onClick = remember(index) {
                                    {
                                        // Only sets the index; the selection effect then animates
                                        // the pager to this page.
                                        selectedIndex.intValue = index
                                    }
                                },
                            )
                        }
                    }
                }
                // Toggles zoom on the selected page, centred on its container.
                Icon(
                    imageVector = currentZoomIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            vertical = 16.dp,
                            horizontal = 24.dp,
                        )
                        .size(24.dp)
                        .align(Alignment.TopStart)
                        .clickable {
                            val currentZoomState = zoomStates[selectedIndex.intValue]
                            // Only a scale above 1 resets. At exactly 1, or when zoomed out below
                            // 1, the tap zooms to 3x. Example: at scale 0.7 the minus icon shows,
                            // yet a tap zooms in to 3.
                            if (currentZoomState.scale > 1f) {
                                coroutineScope.launch {
                                    currentZoomState.resetZoom()
                                }
                            } else {
                                coroutineScope.launch {
                                    currentZoomState.changeScale(
                                        zoom = 3f,
                                        centroidX = currentZoomState.containerSize.center.x.toFloat(),
                                        centroidY = currentZoomState.containerSize.center.y.toFloat(),
                                    )
                                }
                            }
                        },
                )
            }
        }
    }
}
