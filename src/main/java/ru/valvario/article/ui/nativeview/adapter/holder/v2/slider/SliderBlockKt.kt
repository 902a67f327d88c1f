/*
 * Shows a non-empty photo list as a swipeable pager with previous and next tap zones, a fullscreen
 * button, a thumbnail row and the current photo's caption. A single remembered index,
 * selectedPage, drives the arrows, the caption and the click callbacks. Two effects connect it
 * with the pager: a change of the index animates the pager, and the pager's current page flows
 * back after a 100 ms debounce into a collector that also gets the thumbnail list state. Taps and
 * swipes therefore both end up in the same index.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.iconpack.icon.chevronRightBold
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun SliderBlock(
    model: SliderBlockModel,
    modifier: Modifier = Modifier,
) {
    // Starts at the first photo and survives recomposition through remember, but not recreation of
    // the composition.
    val selectedPage = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(
        pageCount = { model.photos.size }
    )
    // Shared by the page collector and the thumbnail LazyRow, so both act on the same scroll
    // position.
    val listState = rememberLazyListState()
    // Keyed on the index value, so each change cancels any running animation and starts a new one
    // toward the latest page. For example, two quick taps from 0 end on page 2.
    LaunchedEffect(selectedPage.intValue) {
        pagerState.animateScrollToPage(selectedPage.intValue)
    }
    // Keyed on pagerState, so the collector starts once and lives as long as that state. The
    // debounce emits a page only after it has stayed current for 100 ms, which drops the pages
    // passed through mid-swipe.
    LaunchedEffect(pagerState) {
        // Keeps the thumbnail row and the selected page in sync with the pager
        snapshotFlow { pagerState.currentPage }
            .debounce(100.milliseconds)
            .collect(SliderBlockSliderBlockClosure2x1x2(listState, selectedPage))
    }
    // State and effects above are still created for an empty list, but nothing is drawn.
    if (model.photos.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(vertical = 10.dp)
        ) {
            // The height follows from the width, because aspectRatio is width over height. A width
            // of 320 dp with a ratio of 1.6 gives 200 dp. TopEnd places the fullscreen button in
            // the corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(model.minAspectRatio),
                contentAlignment = Alignment.TopEnd
            ) {
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    val url = model.photos[page].imageUrl
                    // Loading and error both show the shimmer box, so a failed image keeps its
                    // placeholder instead of leaving a blank page.
                    SubcomposeAsyncImage(
                        model = url,
                        contentDescription = "cover",
                        loading = { DesignRbcShimmerBox(
                            modifier = Modifier
                                .fillMaxSize()
                        ) },
                        error = { DesignRbcShimmerBox(
                            modifier = Modifier
                                .fillMaxSize()
                        ) },
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableDebounced {
                                // Passes the shared index rather than the pager's page parameter.
                                model.onPhotoClick(selectedPage.intValue)
                            }
                    )
                }
                // Drawn after the pager, so it sits on top of it. Only the two 48 dp strips handle
                // clicks; the weighted spacer lets taps fall through to the image.
                Row(modifier = Modifier.fillMaxSize()) {
                    // Hidden on the first photo. The strip and its button both step back, and
                    // coerceAtLeast keeps the index at zero or above.
                    if (selectedPage.intValue != 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(48.dp)
                                .clickable {
                                    selectedPage.intValue =  (selectedPage.intValue - 1).coerceAtLeast(0)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            GalleryCircleButton(
                                icon = IconPack.chevronLeftBold,
                                size = GalleryCircleButtonSize.S,
                                onClick = {
                                    selectedPage.intValue =  (selectedPage.intValue - 1).coerceAtLeast(0)
                                }
                            )
                        }
                    }
                    // Takes up the remaining width, so the next strip is pushed to the right edge.
                    Box(modifier = Modifier.weight(1f))
                    // Hidden on the last photo. With three photos, lastIndex is 2, so the strip
                    // shows on pages 0 and 1.
                    if (selectedPage.intValue != model.photos.lastIndex) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(48.dp)
                                .clickable {
                                    // The new value restarts the scroll effect, which animates the
                                    // pager forward.
                                    selectedPage.intValue =  (selectedPage.intValue + 1).coerceAtMost(model.photos.size)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            GalleryCircleButton(
                                icon = IconPack.chevronRightBold,
                                size = GalleryCircleButtonSize.S,
                                onClick = {
                                    selectedPage.intValue =  (selectedPage.intValue + 1).coerceAtMost(model.photos.size)
                                }
                            )
                        }
                    }
                }

                // Fullscreen button
                GalleryCircleButton(
                    icon = IconPack.fullscreenBold,
                    size = GalleryCircleButtonSize.S,
                    modifier = Modifier.padding(12.dp),
                    onClick = { model.onPhotoClick(selectedPage.intValue) }
                )
            }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val photos = model.photos
                // The item content gets the same selectedPage state, so thumbnails work with the
                // index shared with the pager and arrows.
                items(
                    count = photos.size,
                    contentType = SliderBlockSliderBlockLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure25x24x23x2(photos),
                    itemContent = { index -> SliderBlockSliderBlockLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure25x24x23x3(photos, selectedPage)(this, index) }
                )
            }
            // Reads the caption from the selected photo rather than from the pager's page. This
            // index lookup runs only inside the non-empty branch.
            val caption = model.photos[selectedPage.intValue].caption
            if (caption.isNotEmpty()) {
                Text(
                    text = caption,
                    style = Typography.caption2,
                    color = colors.textVariableTertiary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                )
            }
        }
    }
}
