/*
 * Zero-argument callback that casts its stored receiver to ProfileMainTabScreenViewModel and calls
 * onSubscriptionClick.
 */
package ru.valvario.profile.ui


internal class ProfileMainTabScreenViewModelCreateSubscriptionBannerClosure(
    private val receiver: Any?
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onSubscriptionClick()
    }
}
