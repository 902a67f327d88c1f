/*
 * Wraps the view model's onDataChanged as a function value, forwarding each received list of Item
 * unchanged.
 */
package ru.valvario.articlelist.ui.profeed

import ru.valvario.articlelist.api.model.Item

internal class ProArticleListScreenViewModelStartPagingClosure(
    private val viewModel: ProArticleListScreenViewModel,
) : (List<Item>) -> Unit {

    override fun invoke(data: List<Item>) {
        viewModel.onDataChanged(data)
    }
}
