/*
 * Wraps the view model's reset as a no-argument callback, giving the reference base its arity,
 * bound receiver, owner, name and JVM signature.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

// Bound reference to ProCategoriesViewModel::reset
internal class ProCategoriesFilterScreenProCategoriesFilterScreenClosure2x1(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    ProCategoriesViewModel::class.java,
    "reset",
    "reset()V",
    0
),
    Function0<Unit> {

    /**
     * The receiver is stored untyped, so it is cast back on each call.
     */
    override fun invoke() {
        (this.receiver as ProCategoriesViewModel).reset()
    }
}
