/*
 * Copies the screen state, replacing only the content's blocks with the converted given list.
 */
package ru.valvario.pro.ui.main.tab.showcase

import ru.valvario.pro.domain.model.ProBlock

class BlocksStateUpdate(
	private val blocks: List<ProBlock>,
	private val model: ProShowcaseScreenViewModel
) : (ProShowcaseScreenState) -> ProShowcaseScreenState {

	override fun invoke(
		state: ProShowcaseScreenState
	): ProShowcaseScreenState =
		state.copy(
			content = state.content.copy(
				blocks = blocks.map { block -> with(model) { block.toProShowcaseBlock() } }
			)
		)
}
