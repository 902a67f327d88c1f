/*
 * Exposes a NewsFragmentViewModel's share method as a function of one string, for code that only
 * accepts plain callbacks.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewOnViewCreatedClosure2x2x1x1(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentViewModel::class.java,
    "share",
    "share(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * Passes the string straight to share and returns Unit.
     */
    override fun invoke(p1: String) {
        (receiver as NewsFragmentViewModel).share(p1)
    }
}
