/*
 * Adapts a NewsFragmentViewModel into a one-argument function that hands each string it gets to
 * the view model's visibleItemUpdated method.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewInvalidateStateClosure(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentViewModel::class.java,
    "visibleItemUpdated",
    "visibleItemUpdated(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The receiver cast runs on every call, so a wrong or null receiver fails here rather than at
     * construction.
     */
    override fun invoke(p1: String) {
        (receiver as NewsFragmentViewModel).visibleItemUpdated(p1)
    }
}
