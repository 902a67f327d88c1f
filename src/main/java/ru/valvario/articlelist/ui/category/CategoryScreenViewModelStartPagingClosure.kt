/*
 * Adapts a view model's data-changed handler to a (List<Item>) -> Unit function, passing each new
 * item list straight through.
 */
package ru.valvario.articlelist.ui.category

import ru.valvario.articlelist.api.model.Item

// Bound reference to CategoryScreenViewModel::onDataChanged
internal class CategoryScreenViewModelStartPagingClosure(
    private val receiver: CategoryScreenViewModel,
) : (List<Item>) -> Unit {
    override fun invoke(list: List<Item>) {
        receiver.onDataChanged(list)
    }
}
