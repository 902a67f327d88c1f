/*
 * Exposes the view model's reportException as a one-argument callback taking an Exception, so code
 * given only this callback can hand errors to the view model.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

// Bound reference to ProCategoriesViewModel::reportException
internal class ProCategoriesFilterScreenProCategoriesFilterScreenClosure4x1x1(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    ProCategoriesViewModel::class.java,
    "reportException",
    "reportException(Ljava/lang/Exception;)V",
    0
),
    Function1<Exception, Unit> {

    /**
     * Passes the exception through unchanged to the cast receiver.
     */
    override fun invoke(p0: Exception) {
        (this.receiver as ProCategoriesViewModel).reportException(p0)
    }
}
