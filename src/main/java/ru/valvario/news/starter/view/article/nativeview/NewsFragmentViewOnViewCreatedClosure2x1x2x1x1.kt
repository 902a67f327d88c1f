/*
 * Binds a receiver and passes each string to its report method; invoke throws ClassCastException
 * unless the receiver is a NewsFragmentViewModel.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewOnViewCreatedClosure2x1x2x1x1(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, NewsFragmentViewModel::class.java, "report", "report(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as NewsFragmentViewModel).report(p0)
    }
}
