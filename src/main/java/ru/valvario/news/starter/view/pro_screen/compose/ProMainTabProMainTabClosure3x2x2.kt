/*
 * Forwards a mini group's tab switch to onMiniGroupTabIndexChange on the held view model. It
 * passes the news lists, the group and the tab index unchanged.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel

internal class ProMainTabProMainTabClosure3x2x2(
    private val receiver: ProMainViewModel,
) : Function3<List<List<NewsItemViewData>>, IProNewsGroup, Int, Unit> {
    override operator fun invoke(
        p1: List<List<NewsItemViewData>>,
        p2: IProNewsGroup,
        p3: Int
    ) {
        receiver.onMiniGroupTabIndexChange(p1, p2, p3)
    }
}
