/*
 * Wraps the view model's onItemViewed as a function value, forwarding each UiKitModel passed in
 * unchanged.
 */
package ru.valvario.articlelist.ui.profeed

import ru.valvario.uikit.component.base.UiKitModel

internal class ProArticleListScreenViewModelInitialStateClosure(
    private val viewModel: ProArticleListScreenViewModel,
) : (UiKitModel) -> Unit {

    override fun invoke(item: UiKitModel) {
        viewModel.onItemViewed(item)
    }
}
