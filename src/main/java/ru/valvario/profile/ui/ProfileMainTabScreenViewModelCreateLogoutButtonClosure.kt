/*
 * Zero-argument callback that casts its receiver to ProfileMainTabScreenViewModel and calls
 * onActionLogout.
 */
package ru.valvario.profile.ui


internal class ProfileMainTabScreenViewModelCreateLogoutButtonClosure(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onActionLogout()
    }
}
