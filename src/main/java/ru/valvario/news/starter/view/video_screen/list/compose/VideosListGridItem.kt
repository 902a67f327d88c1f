/*
 * Draws one cell of the video grid. It reads the video at the given index, remembers a click
 * handler for that index, and draws it with VideosVerticalItem. It may also ask the view model for
 * the next page or add a progress indicator after the last cell.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.valvario.news.starter.common.compose.RbcProgressIndicator
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.video_screen.compose.VideosVerticalItem
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

internal class VideosListGridItem(
    private val items: List<VideoModel?>,
    private val onOpenVideoListener: (VideoModel?, Int?) -> Unit,
    private val dirty: Int,
    private val viewModel: VideosListViewModel,
    private val isEmptyTerm: Boolean?,
    private val showProgressBar: Boolean?,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, bitmask: Int) {
        var bitMask = bitmask
        // If the incoming mask has none of the 0b1110000 bits, the index is checked. A changed
        // index adds 0b0100000, and an unchanged one adds 0b0010000.
        if (bitMask and 0b1110000 == 0) {
            bitMask = bitMask or if (composer.changed(index)) 0b0100000 else 0b0010000
        }
        // 0b1011010001 is 721. A mask of 144 gives 144 and 721 = 144, so it may skip. A changed
        // index gives 160, and 160 and 721 = 128, so it recomposes.
        if (bitMask and 0b1011010001 == 0b10010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(522295285, bitMask, -1, "ru.valvario.news.starter.view.video_screen.list.compose.VideosListContentComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosListContentComposable.kt:98)")
            }
            // The item may be null and is passed on as it is; the index is valid while the list is
            // the one the grid counted.
            val item = items[index]
            // Remembers the click handler keyed by the listener and the item index
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
            val changed = composer.changed(onOpenVideoListener) or composer.changed(index as Any)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks the first composition, so a handler is created then and again
            // whenever the listener or the index changes.
            if (changed || onClick == Composer.Empty) {
                onClick = VideosListOpenVideoAction(onOpenVideoListener, index)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The cast holds because VideosListOpenVideoAction implements Function1<VideoModel,
            // Unit>.
            VideosVerticalItem(item, onClick as (VideoModel) -> Unit, composer, 8)
            // This fires when the cell five from the end composes: with 20 items, at index 15.
            // With fewer than five items it never fires, and it fires again each time that cell
            // recomposes.
            if (index + 5 == items.size) {
                viewModel.loadNext()
            }

            // Null flags count as false; the indicator appears under the last cell only when both
            // flags are exactly true.
            if (index + 1 == items.size && isEmptyTerm == true && showProgressBar == true) {
                RbcProgressIndicator(composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
