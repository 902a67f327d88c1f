/*
 * A no-argument callback that sends the user to subscriptions through the view model.
 */
package ru.valvario.pro.ui.main.tab.showcase

class ProShowcaseScreenViewModelCreateOfferCardModelClosure2x1(
	private val viewModel: ProShowcaseScreenViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.goToSubscriptions()
	}
}
