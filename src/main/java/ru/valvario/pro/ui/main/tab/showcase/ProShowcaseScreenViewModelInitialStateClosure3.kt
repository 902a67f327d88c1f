/*
 * Callback forwarding a block id and an untyped item to the view model as visible.
 */
package ru.valvario.pro.ui.main.tab.showcase

class ProShowcaseScreenViewModelInitialStateClosure3(
	private val viewModel: ProShowcaseScreenViewModel
) : (String, Any) -> Unit {
	override fun invoke(blockId: String, item: Any) {
		viewModel.onItemVisible(blockId, item)
	}
}
