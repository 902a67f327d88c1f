/*
 * Lets a NewsFragmentViewModel's report method be passed around as a plain function that takes one
 * string.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewOnViewCreatedClosure2x1x2x1x1(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentViewModel::class.java,
    "report",
    "report(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * Forwards the string unchanged; the receiver type is checked only when this is invoked.
     */
    override fun invoke(p1: String) {
        (receiver as NewsFragmentViewModel).report(p1)
    }
}
