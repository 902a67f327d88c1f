/*
 * Renders one pager page by calling PagerTab with the page index and the view model, skipping the
 * call when the change bits show nothing relevant changed and wrapping it in trace events while
 * tracing is on.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.pager.PagerScope

internal class TickersListScreenTickersListScreenClosure3x1x6(private val viewModel: TickersListViewModel) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Mark whether the page index changed since the last composition
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(page)) 32 else 16
        }
        // Skips only when dirty has bits 0x80 and 0x10 set and 0x01 clear, and the composer allows
        // skipping; for example, dirty 16 alone gives 0x10, not 0x90, so PagerTab still runs.
        if (dirty and 0x91 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(71137570, dirty, -1, "ru.valvario.tickers.ui.list.TickersListScreen.<anonymous>.<anonymous>.<anonymous> (TickersListScreen.kt:179)")
            }
            // Shifting moves the page bits into the slot PagerTab reads, e.g. dirty 32 gives 32
            // shr 3 = 4, and 4 and 0xE = 4.
            PagerTab(page, viewModel, composer, dirty shr 3 and 0xE)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
