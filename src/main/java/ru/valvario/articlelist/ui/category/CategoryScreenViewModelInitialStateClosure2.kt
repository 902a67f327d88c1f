/*
 * Wraps a view model so calling it with no arguments runs its subscribe-click handler.
 */
package ru.valvario.articlelist.ui.category

// Bound reference to CategoryScreenViewModel::onSubscribeClick
internal class CategoryScreenViewModelInitialStateClosure2(
    private val receiver: CategoryScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onSubscribeClick()
    }
}
