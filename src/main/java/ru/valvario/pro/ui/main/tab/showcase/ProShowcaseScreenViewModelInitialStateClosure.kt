/*
 * A no-argument callback that asks the view model to refresh.
 */
package ru.valvario.pro.ui.main.tab.showcase

class ProShowcaseScreenViewModelInitialStateClosure(
	private val viewModel: ProShowcaseScreenViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.refresh()
	}
}
