/*
 * Forwards a click on a news item in a mini group to onMiniGroupNewsClick. It inserts the group
 * given at construction between the item and the two integer arguments.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel

internal class ProMainTabProMainTabClosure3x2x3(
    private val viewModel: ProMainViewModel,
    private val nGroup: IProNewsGroup,
) : Function3<NewsItemViewData, Int, Int, Unit> {
    override fun invoke(
        p1: NewsItemViewData,
        p2: Int,
        p3: Int
    ) {
        viewModel.onMiniGroupNewsClick(p1, nGroup, p2, p3)
    }
}
