/*
 * Holds a Boolean property and, after each assignment, sends the view model a state update
 * carrying the new flag.
 */
package ru.valvario.account.ui.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LoginScreenViewModelSpecialInlinedObservableClosure3(
    initialValue: Boolean,
    private val viewModel: LoginScreenViewModel,
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning true while already true still pushes an update with true.
        viewModel.updateState(LoginScreenViewModelIsLoadingClosure2x1(newValue))
    }
}
