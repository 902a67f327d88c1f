package ru.valvario.profile.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onLoginClick on the given receiver; invoking it with any other receiver type
 * throws ClassCastException.
 */
internal class ProfileMainTabScreenViewModelCreateAuthBannerClosure(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ProfileMainTabScreenViewModel::class.java, "onLoginClick", "onLoginClick()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onLoginClick()
    }
}
