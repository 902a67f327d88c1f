/*
 * Holds a String property and, after each assignment, hands the view model one fixed state update.
 */
package ru.valvario.account.ui.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LoginScreenViewModelSpecialInlinedObservableClosure(
    initialValue: String,
    private val viewModel: LoginScreenViewModel,
) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // Runs on every assignment, even when the new text equals the old.
        viewModel.updateState(LoginScreenViewModelInputTextClosure2x1)
    }
}
