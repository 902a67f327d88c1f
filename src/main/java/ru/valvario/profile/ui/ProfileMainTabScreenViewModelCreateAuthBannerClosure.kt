/*
 * Zero-argument callback that casts its receiver to ProfileMainTabScreenViewModel and calls
 * onLoginClick.
 */
package ru.valvario.profile.ui


internal class ProfileMainTabScreenViewModelCreateAuthBannerClosure(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onLoginClick()
    }
}
