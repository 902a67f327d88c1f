/*
 * Wraps the main view model's goToSubscriptions call as a no-argument callback.
 */
package ru.valvario.news.starter.view.pro_screen

internal class ProMainViewModelCreateOfferCardModelClosure(
    private val viewModel: ProMainViewModel,
) : () -> Unit {

    override fun invoke() = viewModel.goToSubscriptions()
}
