/*
 * Holds a String property and, after each assignment, sends the view model a state update built
 * from the stored value.
 */
package ru.valvario.account.ui.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LoginScreenViewModelSpecialInlinedObservableClosure2(
    initialValue: String,
    private val viewModel: LoginScreenViewModel,
) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // Only newValue is forwarded, so repeating the same text still updates.
        viewModel.updateState(LoginScreenViewModelErrorTextClosure2x1(newValue))
    }
}
