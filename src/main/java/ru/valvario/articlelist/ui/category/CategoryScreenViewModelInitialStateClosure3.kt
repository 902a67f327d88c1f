/*
 * Adapts a view model's item-viewed handler to a (UiKitModel) -> Unit function, forwarding each
 * model unchanged.
 */
package ru.valvario.articlelist.ui.category

import ru.valvario.uikit.component.base.UiKitModel

// Bound reference to CategoryScreenViewModel::onItemViewed
internal class CategoryScreenViewModelInitialStateClosure3(
    private val receiver: CategoryScreenViewModel,
) : (UiKitModel) -> Unit {
    override fun invoke(model: UiKitModel) {
        receiver.onItemViewed(model)
    }
}
