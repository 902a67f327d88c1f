/*
 * Forwards opening a news item from a big group to onBigGroupOpenNewsClick. It inserts the group
 * stored at construction between the item and its integer argument.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel

internal class ProMainTabProMainTabClosure3x2x5(
    private val viewModel: ProMainViewModel,
    private val nGroup: IProNewsGroup,
) : Function2<NewsItemViewData, Int, Unit> {
    override fun invoke(p1: NewsItemViewData, p2: Int) {
        viewModel.onBigGroupOpenNewsClick(p1, nGroup, p2)
    }

}
