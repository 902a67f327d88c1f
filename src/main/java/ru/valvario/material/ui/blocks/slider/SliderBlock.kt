/*
 * Shows a model's photos as a swipeable pager with arrow buttons, a fullscreen button, a thumbnail
 * row and a caption for the selected photo, and shows nothing when the list is empty. One saveable
 * integer index is the shared selection. The arrows write it, one effect animates the pager to it,
 * and a second effect writes the pager's settled page back into it and scrolls the thumbnail row
 * to match. Photo taps and the fullscreen button pass that index to the model's onPhotoClick, and
 * the caption is read from the photo at that index.
 */
package ru.valvario.material.ui.blocks.slider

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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.iconpack.icon.chevronRightBold
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun SliderBlock(
    model: SliderBlockModel,
    modifier: Modifier = Modifier,
) {
    // Holds the selected photo index, starting at 0; rememberSaveable restores it when the screen
    // is recreated, and the pager, arrows, thumbnails and caption all read it.
    val state = rememberSaveable { mutableIntStateOf(0) }
    // The page count comes from a lambda, so it follows model.photos.size; with an empty list this
    // state still exists, but no pager is laid out.
    val pagerState = rememberPagerState { model.photos.size }
    val listState = rememberLazyListState()

    // Keyed on the index, so each change cancels the running animation and starts a new one; on
    // first composition this also scrolls to a restored index. For example, tapping the right
    // arrow at index 1 sets 2, and the pager animates to page 2.
    LaunchedEffect(state.intValue) {
        pagerState.animateScrollToPage(state.intValue)
    }
    // The page must stay unchanged for 100 ms before it is applied, so a swipe across several
    // pages gives one update with the final page instead of one per page.
    LaunchedEffect(pagerState) {
        // Keep the selected page and the thumbnail row in sync with swipes
        snapshotFlow { pagerState.currentPage }
            .debounce(100.milliseconds)
            .collect { page ->
                state.intValue = page
                // Writing the page the pager already shows restarts the effect above with a target
                // it has reached; animateScrollToItem then brings the matching thumbnail to the
                // start of the row.
                listState.animateScrollToItem(page)
            }
    }
    // Nothing is laid out for an empty list, which also keeps the caption lookup below from
    // indexing into an empty list.
    if (model.photos.isNotEmpty()) {
        // with(model) gives the block direct access to photos, minAspectRatio and onPhotoClick.
        with(model) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // The height comes from the model's minAspectRatio; the pager, arrow row and
                // fullscreen button are stacked here, each later child drawn over the earlier
                // ones.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(minAspectRatio),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // beyondViewportPageCount = 3 keeps up to three off-screen pages on each side
                    // composed, so their images start loading before they are swiped in.
                    HorizontalPager(
                        state = pagerState,
                        beyondViewportPageCount = 3
                    ) { page ->
                        val imageUrl = photos[page].imageUrl
                        // The loading and error slots are empty boxes; a tap reports
                        // state.intValue, the committed selection, not this lambda's page.
                        SubcomposeAsyncImage(
                            model = imageUrl,
                            contentDescription = "cover",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableDebounced(onClick = {
                                    onPhotoClick(
                                        state.intValue
                                    )
                                }),
                            loading = { Box(modifier = Modifier.fillMaxSize()) },
                            error = { Box(modifier = Modifier.fillMaxSize()) },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Fills the Box over the pager; the weighted spacer pushes the right arrow to
                    // the far edge. Each arrow sits in a 48 dp full-height column that is itself
                    // clickable, so taps beside the round button also change the photo.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Hidden on the first photo; coerceAtLeast(0) keeps the index from going
                        // below zero.
                        if (state.intValue != 0) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(48.dp)
                                    .clickable { state.intValue = (state.intValue - 1).coerceAtLeast(0) },
                                contentAlignment = Alignment.Center,
                            ) {
                                GalleryCircleButton(
                                    icon = IconPack.chevronLeftBold,
                                    size = GalleryCircleButtonSize.S,
                                    onClick = { state.intValue = (state.intValue - 1).coerceAtLeast(0) }
                                )
                            }
                        }
                        Box(
                            modifier = Modifier.weight(1f),
                        )
                        // Hidden on the last photo, so with five photos it appears only on indices
                        // 0 to 3, and a tap lands on at most index 4.
                        if (state.intValue != photos.lastIndex) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(48.dp)
                                    .clickable {
                                        state.intValue = (state.intValue + 1).coerceAtMost(photos.size)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                GalleryCircleButton(
                                    icon = IconPack.chevronRightBold,
                                    size = GalleryCircleButtonSize.S,
                                    onClick = { state.intValue = (state.intValue + 1).coerceAtMost(photos.size) }
                                )
                            }
                        }
                    }
                    // Declared last in the Box, so it draws above the pager and arrows, 12 dp in
                    // from the top-right corner set by TopEnd.
                    GalleryCircleButton(
                        icon = IconPack.fullscreenBold,
                        size = GalleryCircleButtonSize.S,
                        modifier = Modifier.padding(12.dp),
                        onClick = { onPhotoClick(state.intValue) }
                    )
                }

                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 8.dp,
                            bottom = 12.dp
                        ),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One thumbnail per photo; each gets the full list, the same index holder the
                    // arrows use, and its own position.
                    items(photos.size) { index ->
                        SliderThumbnail(
                            photos,
                            state,
                            index
                        )
                    }
                }
                // Follows the committed index, not the page being dragged, so the caption changes
                // only once the debounced page is applied; an empty caption removes the Text
                // entirely.
                val caption = photos[state.intValue].caption
                if (caption.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = caption,
                        color = colors.textVariableTertiary,
                        style = Typography.caption2
                    )
                }
            }

        }
    }
}

/**
 * Renders the block with five identical 4:3 photos, each with a lorem ipsum caption, and a click
 * handler that does nothing.
 */
@Preview
@Composable
private fun SliderBlockPreview(){
    SliderBlock(
        model = SliderBlockModel(
            materialVirtualId = MaterialVirtualId(
                materialId = "",
                materialProject = ""
            ),
            photos = buildList {
                repeat(5) {
                    add(
                        SliderBlockModel.Photo(
                            previewImageUrl = "https://cdn.example/images/590xH/sample.webp",
                            imageUrl = "https://cdn.example/images/590xH/sample.webp",
                            aspectRatio = 4f / 3f,
                            caption = loremIpsum()
                        )
                    )
                }
            },
            onPhotoClick = {},
        )
    )
}
