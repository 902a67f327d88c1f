/*
 * Holds a nullable string and calls the view model's load after each assignment. Setting the same
 * value again still triggers load, because afterChange never compares the old and new values.
 */
package ru.valvario.articlelist.ui.radio.section

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RadioAnnounceSectionViewModelSpecialInlinedObservableClosure(
    initialValue: String?,
    private val viewModel: RadioAnnounceSectionViewModel,
) : ObservableProperty<String?>(
    initialValue = initialValue,
) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?,
    ) {
        viewModel.load()
    }

}
