/*
 * Zero-argument function reference that calls onLostFocus on its receiver. The cast throws if the
 * receiver isn't a TickersListViewModel.
 */
package ru.valvario.tickers.ui.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TickersListScreenTickersListScreenClosure3x1x2x1(receiver: Any) : FunctionReferenceImpl(0, receiver, TickersListViewModel::class.java, "onLostFocus", "onLostFocus()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as TickersListViewModel).onLostFocus()
    }
}
