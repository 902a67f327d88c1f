/*
 * Property delegate that copies every newly assigned toolbar model into the view model's screen
 * state, even when the new value equals the old one.
 */
package ru.valvario.material.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.valvario.uikit.component.toolbar.ToolbarModel

public class MaterialScreenViewModelSpecialInlinedObservableClosure(initialValue: ToolbarModel?,
    private val viewModel: MaterialScreenViewModel) :
    ObservableProperty<ToolbarModel?>(initialValue) {
  protected override fun afterChange(property: KProperty<*>, oldValue: ToolbarModel?,
      newValue: ToolbarModel?): Unit {
    // Only the content's toolbar is replaced; all other state stays as it was.
    viewModel.updateState {copy(content = content.copy(toolbar = newValue)) }
    }
}
