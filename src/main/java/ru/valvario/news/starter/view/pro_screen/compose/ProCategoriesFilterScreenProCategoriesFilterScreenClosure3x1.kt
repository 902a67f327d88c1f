/*
 * Wraps the view model's apply as a no-argument callback; the base class holds the bound receiver
 * plus the owner, name and signature that describe it.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

// Bound reference to ProCategoriesViewModel::apply
internal class ProCategoriesFilterScreenProCategoriesFilterScreenClosure3x1(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    ProCategoriesViewModel::class.java,
    "apply",
    "apply()V",
    0
),
    Function0<Unit> {

    /**
     * Casts the untyped receiver back on every call.
     */
    override fun invoke() {
        (this.receiver as ProCategoriesViewModel).apply()
    }
}
