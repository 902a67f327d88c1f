/*
 * Shows a full-screen image gallery: a swipeable pager of zoomable images, with an overlay of side
 * arrows, zoom and close buttons, a thumbnail strip and a caption. One selectedIndex drives the
 * screen. Arrows and thumbnails write it, one effect moves the pager to it, and a second effect
 * writes the pager's settled page back into it and scrolls the thumbnails. Each image keeps its
 * own zoom state, and every zoom state goes back to 1 whenever the selection changes. Tapping an
 * image shows or hides the whole overlay.
 */
package ru.valvario.images.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.britevex.zoomable.OverZoomConfig
import com.britevex.zoomable.rememberZoomableState
import kotlinx.coroutines.launch
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.iconpack.icon.chevronRightBold
import ru.valvario.uikit.iconpack.icon.deleteBold
import ru.valvario.uikit.iconpack.icon.zoomMinusBold
import ru.valvario.uikit.iconpack.icon.zoomPlusBold
import ru.valvario.uikit.typography.Typography

/**
 * Composable lambda held in a val. It starts at state.initialImageIndex, which is also the pager's
 * first page, so both agree on the first frame.
 */
internal val imageScreenContent: @Composable (ImageScreenState) -> Unit = { state ->
    val coroutineScope = rememberCoroutineScope()
    var selectedIndex by remember { mutableIntStateOf(state.initialImageIndex) }
    val pagerState = rememberPagerState(initialPage = selectedIndex) { state.images.size }
    val lazyListState = rememberLazyListState()
    var toolbarVisible by remember { mutableStateOf(true) }

    val zoomableStates = List(state.images.size) {
        // Builds one zoom state per image in list order, so page N, the zoom button and the reset
        // loop all reach image N's state through the same index.
        rememberZoomableState(0.5f, 6f, 3f, OverZoomConfig(1f, 3f))
    }

    val zoomIcon by remember {
        derivedStateOf {
            // Shows the plus icon only at a scale of exactly 1 and the minus icon at any other
            // scale. derivedStateOf reads both selectedIndex and the scale, so the icon follows
            // page changes as well as zooming.
            if (zoomableStates[selectedIndex].scale == 1f) IconPack.zoomPlusBold else IconPack.zoomMinusBold
        }
    }

    // Moves the pager to the image picked in the thumbnail row
    LaunchedEffect(selectedIndex) {
        // The scroll suspends until it finishes, and only then are the scales reset, one state
        // after another. A new selectedIndex cancels this run and starts over from the new index.
        pagerState.animateScrollToPage(selectedIndex)
        zoomableStates.forEach { it.animateScaleTo(1f) }
    }
    // Keeps the selection and the thumbnail row in step with pager swipes
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when settledPage changes, so this runs once the pager comes to
        // rest, not for the pages passed during a scroll.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            selectedIndex = page
            // Setting selectedIndex here also restarts the first effect, so a swipe resets every
            // zoom. The leading spacer in the thumbnail row is item 0, so item `page` is the
            // thumbnail just before the selected one, or the spacer when page is 0. The selected
            // thumbnail therefore lands second from the left.
            lazyListState.animateScrollToItem(page)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF101010)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each page pairs its image with its own zoom state. A tap on the image toggles the
        // overlay, and onDismiss is handed through unchanged.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            val zoomableState = zoomableStates[page]
            // ImageRequest.Builder needs a Context. The URL serves as both disk and memory cache
            // key, so the same URL resolves to one cache entry.
            val context = LocalContext.current
            ZoomableImage(
                state = zoomableState,
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(state.images[page].url)
                        .diskCacheKey(state.images[page].url)
                        .memoryCacheKey(state.images[page].url)
                        .build(),
                ),
                onDismiss = state.onDismiss,
                onClick = { toolbarVisible = !toolbarVisible },
            )
        }

        // Everything below is inside this single AnimatedVisibility. Arrows, top buttons,
        // thumbnails and caption therefore appear and disappear together.
        AnimatedVisibility(
            visible = toolbarVisible,
            modifier = Modifier.fillMaxSize(),
        ) {
            // A full-screen row with a weighted spacer between the arrows, which pushes the right
            // arrow to the right edge.
            Row(Modifier.fillMaxSize()) {
                // With 5 images, index 0 shows only the right arrow and index 4 shows only the
                // left. With a single image, index 0 is also lastIndex, so neither arrow appears.
                if (selectedIndex != 0) {
                    // The 48dp full-height strip is clickable as well as the circle, so the whole
                    // edge of the screen steps back.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(48.dp)
                            .clickable { selectedIndex = (selectedIndex - 1).coerceAtLeast(0) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Does the same step as the strip around it.
                        GalleryCircleButton(
                            icon = IconPack.chevronLeftBold,
                            size = GalleryCircleButtonSize.S,
                            onClick = { selectedIndex = (selectedIndex - 1).coerceAtLeast(0) },
                        )
                    }
                }

                // Takes all the width left between the arrows.
                Box(Modifier.weight(1f))

                if (selectedIndex != state.images.lastIndex) {
                    // Full-height strip on the right edge that steps forward, in the same way as
                    // the left strip.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(48.dp)
                            .clickable { selectedIndex = (selectedIndex + 1).coerceAtMost(state.images.size) },
                        contentAlignment = Alignment.Center,
                    ) {
                        GalleryCircleButton(
                            icon = IconPack.chevronRightBold,
                            size = GalleryCircleButtonSize.S,
                            onClick = { selectedIndex = (selectedIndex + 1).coerceAtMost(state.images.size) },
                        )
                    }
                }
            }

            // Padded by the status-bar inset so the top buttons sit below the status bar.
            Column(Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            ) {
                // The buttons are right-aligned with 16dp between them. They sit 10dp from the
                // edges, in a row at least 44dp tall.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 44.dp)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 16.dp,
                        alignment = Alignment.End,
                    ),
                ) {
                    // Acts on the zoom state of the selected page.
                    GalleryCircleButton(
                        icon = zoomIcon,
                        size = GalleryCircleButtonSize.L,
                        onClick = {
                            coroutineScope.launch {
                                zoomableStates[selectedIndex].apply {
                                    // Any scale above 1 animates back to 1. A scale of 1 or below
                                    // animates to 3.
                                    if (scale > 1f) {
                                        animateScaleTo(1f)
                                    } else {
                                        animateScaleTo(3f)
                                    }
                                }
                            }
                        },
                    )
                    // Calls the same onDismiss that the images receive.
                    GalleryCircleButton(
                        icon = IconPack.deleteBold,
                        size = GalleryCircleButtonSize.L,
                        onClick = state.onDismiss,
                    )
                }

                // Pushes the thumbnails and the caption down to the bottom.
                Box(modifier = Modifier.weight(1f))

                // Thumbnails appear only when there is more than one image.
                if (state.images.size > 1) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 12.dp),
                        state = lazyListState,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        item { Box(Modifier.size(12.dp)) }
                        // The selected thumbnail is fully opaque and the others are at 0.5 alpha.
                        // A tap only sets selectedIndex, and the first effect then scrolls the
                        // pager.
                        itemsIndexed(state.images) { index, image ->
                            Image(
                                painter = rememberAsyncImagePainter(image.url),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .size(56.dp)
                                    .alpha(if (index == selectedIndex) 1f else 0.5f)
                                    .clickable { selectedIndex = index },
                            )
                        }
                        item { Box(Modifier.size(12.dp)) }
                    }
                }

                // The caption shows only when it is non-null and not blank. Its HTML becomes plain
                // text, cut to two lines with an ellipsis. The navigation-bar padding comes after
                // the background, so the tinted strip reaches under the bar. Without a caption, an
                // empty box the height of the navigation bar keeps the thumbnails above the bar
                // instead.
                state.images[selectedIndex].caption?.takeIf(String::isNotBlank)?.let {
                    Text(
                        text = plainTextOfHtml(it),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.fillVariableTertiary)
                            .padding(horizontal = 20.dp, vertical = 8.dp)
                            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
                        color = colors.textVariablePrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Typography.caption2,
                    )
                } ?: Box(
                    modifier = Modifier
                        .height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                )
            }
        }
    }
}
