/*
 * Binds a receiver and forwards each string to its visibleItemUpdated; the receiver must be a
 * NewsFragmentViewModel, otherwise invoke throws ClassCastException.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewInvalidateStateClosure(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, NewsFragmentViewModel::class.java, "visibleItemUpdated", "visibleItemUpdated(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as NewsFragmentViewModel).visibleItemUpdated(p0)
    }
}
