package ru.valvario.account.ui.otp

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Pushes every new error text into the screen state.
class OtpScreenViewModelSpecialInlinedObservableClosure2(
    initialValue: String?,
    private val model: OtpScreenViewModel,
) : ObservableProperty<String?>(initialValue) {

    /**
     * Runs after every assignment, including null, so clearing the error also clears it on screen.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        model.updateState(SetErrorText(newValue))
    }

}
