/*
 * Wraps a list item as a no-argument callback that fires the item's onView action when invoked.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.ui.list.RadioBannerViewData

internal class NewsListContentComposableNewsListContentClosure3x5x1x9x4x1(
    private val item: MainScreenNewsViewType
) : Function0<Unit> {
    /**
     * The item must be a RadioBannerViewData, or the cast throws.
     */
    override fun invoke() {
        (item as RadioBannerViewData).onView.invoke()
    }
}
