/*
 * Exposes the view model's updateProCategories as a no-argument callback; arity 0 and the
 * signature string tell the reference base that it takes and returns nothing.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

// Bound reference to ProCategoriesViewModel::updateProCategories
internal class ProCategoriesFilterScreenProCategoriesFilterScreenClosure4x1x2(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    ProCategoriesViewModel::class.java,
    "updateProCategories",
    "updateProCategories()V",
    0
),
    Function0<Unit> {

    /**
     * Each call reruns the update on the same bound view model.
     */
    override fun invoke() {
        (this.receiver as ProCategoriesViewModel).updateProCategories()
    }
}
