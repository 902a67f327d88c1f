package ru.valvario.account.ui.otp

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Clears the shown error text whenever the observed value changes.
class OtpScreenViewModelSpecialInlinedObservableClosure(
    initialValue: String?,
    private val model: OtpScreenViewModel,
) : ObservableProperty<String?>(initialValue) {

    /**
     * Any assignment clears the error, even when the new value equals the old one.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        model.errorText = null
    }
}
