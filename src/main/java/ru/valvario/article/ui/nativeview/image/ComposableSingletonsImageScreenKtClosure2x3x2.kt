/*
 * Draws the overlay controls of a full-screen image viewer on top of the selected image. Two edge
 * tap zones step the shared selected index back or forward. A top bar offers zoom and dismiss
 * buttons, and the bottom shows a thumbnail strip and the selected image's caption. Every
 * navigation write goes to selectedIndexDelegate, so the arrow zones and the caption follow it on
 * the next recomposition.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.britevex.zoomable.ZoomableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.iconpack.icon.chevronRightBold
import ru.valvario.uikit.iconpack.icon.deleteBold
import ru.valvario.uikit.typography.Typography

/**
 * Holds the state the overlay reads and writes. selectedIndexDelegate is shared with the thumbnail
 * item content and the zoom coroutine block, and imageZooms is only passed on to that block.
 */
internal class ComposableSingletonsImageScreenKtClosure2x3x2(
    private val state: ImageScreenState,
    private val selectedIndexDelegate: MutableIntState,
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val imageZooms: List<ZoomableState>,
    private val zoomIconDelegate: State<ImageVector>,
) {
    /**
     * The body assumes selectedIndex lies within state.images, because the caption lookup indexes
     * the list directly.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // This is a local delegated val, so each read calls getValue, including reads inside the
        // click lambdas. A tap therefore uses the index current at the moment of the tap.
        val selectedIndex by selectedIndexDelegate

        // Side tap zones for switching to the previous / next image
        Row(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The back zone is hidden on the first image. For example, with 3 images (lastIndex
            // 2), index 0 shows only the forward zone and index 2 shows only the back zone.
            if (selectedIndex != 0) {
                // The whole 48dp strip is clickable, and the circle button inside repeats the same
                // action, so a tap on either one steps back once.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(48.dp)
                        .clickable(onClick = { selectedIndexDelegate.intValue = selectedIndex.dec().coerceAtLeast(0) }),
                    contentAlignment = Alignment.Center,
                ) {
                    GalleryCircleButton(
                        icon = IconPack.chevronLeftBold,
                        size = GalleryCircleButtonSize.S,
                        onClick = { selectedIndexDelegate.intValue = selectedIndex.dec().coerceAtLeast(0) },
                    )
                }
            }

            // This weighted filler takes all remaining width, which keeps the forward zone at the
            // right edge even when the back zone is absent.
            Box(
                modifier = Modifier.weight(1f),
            )

            // From index 1 with 3 images, a tap sets the index to 2, and coerceAtMost keeps it at
            // lastIndex 2.
            if (selectedIndex != state.images.lastIndex) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(48.dp)
                        .clickable(onClick = { selectedIndexDelegate.intValue = selectedIndex.inc().coerceAtMost(state.images.lastIndex) }),
                    contentAlignment = Alignment.Center,
                ) {
                    GalleryCircleButton(
                        icon = IconPack.chevronRightBold,
                        size = GalleryCircleButtonSize.S,
                        onClick = { selectedIndexDelegate.intValue = selectedIndex.inc().coerceAtMost(state.images.lastIndex) },
                    )
                }
            }
        }

        // Padded by the status bar inset so the top buttons sit below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.End),
            ) {
                // The icon comes from zoomIconDelegate.value, read during composition, so it
                // updates when that state changes. Each tap launches a new coroutine in
                // coroutineScope that runs
                // ComposableSingletonsImageScreenKtClosure2x3x2x2x1x1x1x1, built from imageZooms
                // and selectedIndexDelegate.
                GalleryCircleButton(
                    icon = zoomIconDelegate.value,
                    size = GalleryCircleButtonSize.L,
                    onClick = {
                        coroutineScope.launch(
                            block = ComposableSingletonsImageScreenKtClosure2x3x2x2x1x1x1x1(imageZooms, selectedIndexDelegate),
                        )
                    },
                )
                // Calls state.onDismiss directly.
                GalleryCircleButton(
                    icon = IconPack.deleteBold,
                    size = GalleryCircleButtonSize.L,
                    onClick = state.onDismiss,
                )
            }

            // This filler pushes the thumbnail strip and the caption to the bottom.
            Box(
                modifier = Modifier.weight(1f),
            )

            // The strip is left out when there is only one image, since there is nothing to
            // choose.
            if (state.images.size > 1) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 12.dp),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // This 8dp spacer plus the 8dp item spacing puts the first thumbnail 16dp from
                    // the left edge. The trailing spacer does the same on the right.
                    item { Spacer(modifier = Modifier.width(8.dp)) }

                    val images = state.images
                    // A null key leaves position-based keys. The item content receives images and
                    // selectedIndexDelegate.
                    items(
                        count = images.size,
                        key = null,
                        contentType = ComposableSingletonsImageScreenKtInvokeLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure2x3x2x18x17x16x2(images),
                        itemContent = ComposableSingletonsImageScreenKtInvokeLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure2x3x2x18x17x16x3(images, selectedIndexDelegate),
                    )

                    item { Spacer(modifier = Modifier.width(8.dp)) }
                }
            }

            val text = state.images[selectedIndex].caption

            // Captions that are null, empty or whitespace-only skip the text bar.
            if (!text.isNullOrBlank()) {
                // The bottom padding includes the navigation-bar inset so the caption stays above
                // the system navigation. The text is limited to two lines and ellipsized.
                Text(
                    text = AnnotatedString(text).text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colors.fillVariableTertiary)
                        .padding(20.dp, 8.dp)
                        .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
                    color = colors.textVariablePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.caption2,
                )
            } else {
                // Without a caption, an empty box of navigation-bar height keeps the thumbnail
                // strip above the system navigation.
                Box(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
            }
        }
    }
}
