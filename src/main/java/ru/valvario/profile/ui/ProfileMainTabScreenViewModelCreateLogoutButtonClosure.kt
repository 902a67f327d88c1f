package ru.valvario.profile.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onActionLogout; the receiver must be a ProfileMainTabScreenViewModel or
 * invoke throws ClassCastException.
 */
internal class ProfileMainTabScreenViewModelCreateLogoutButtonClosure(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ProfileMainTabScreenViewModel::class.java, "onActionLogout", "onActionLogout()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onActionLogout()
    }
}
