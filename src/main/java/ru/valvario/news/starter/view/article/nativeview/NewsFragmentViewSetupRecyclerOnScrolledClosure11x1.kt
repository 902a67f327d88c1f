/*
 * Forwards each string to visibleItemUpdated on the bound receiver, like the invalidate-state
 * closure; invoke throws ClassCastException unless the receiver is a NewsFragmentViewModel.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewSetupRecyclerOnScrolledClosure11x1(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, NewsFragmentViewModel::class.java, "visibleItemUpdated", "visibleItemUpdated(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as NewsFragmentViewModel).visibleItemUpdated(p0)
    }
}
