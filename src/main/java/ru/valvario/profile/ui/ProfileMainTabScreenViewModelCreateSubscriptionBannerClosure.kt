package ru.valvario.profile.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onSubscriptionClick; the receiver is cast on every call, so a wrong receiver
 * type fails only when invoked.
 */
internal class ProfileMainTabScreenViewModelCreateSubscriptionBannerClosure(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    ProfileMainTabScreenViewModel::class.java,
    "onSubscriptionClick",
    "onSubscriptionClick()V",
    0
),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ProfileMainTabScreenViewModel).onSubscriptionClick()
    }
}
