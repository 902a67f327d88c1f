/*
 * Callback taking a block id and reporting that block as visible to the view model.
 */
package ru.valvario.pro.ui.main.tab.showcase

class ProShowcaseScreenViewModelInitialStateClosure2(
	private val viewModel: ProShowcaseScreenViewModel
) : (String) -> Unit {
	override fun invoke(blockId: String) {
		viewModel.onBlockVisible(blockId)
	}
}
