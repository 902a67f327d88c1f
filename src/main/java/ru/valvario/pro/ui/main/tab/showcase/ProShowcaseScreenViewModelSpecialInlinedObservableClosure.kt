/*
 * Delegated property for the block list: each assignment hands the view model a BlocksStateUpdate
 * built from the new list.
 */
package ru.valvario.pro.ui.main.tab.showcase

import ru.valvario.pro.domain.model.ProBlock
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProShowcaseScreenViewModelSpecialInlinedObservableClosure(
	initialValue: List<ProBlock>,
	private val model: ProShowcaseScreenViewModel
) : ObservableProperty<List<ProBlock>>(initialValue) {
	override fun afterChange(
		property: KProperty<*>,
		oldValue: List<ProBlock>,
		newValue: List<ProBlock>
	) {
		// Runs on every set, even when the list is unchanged; the old value is ignored.
		model.updateState(BlocksStateUpdate(newValue, model))
	}
}
