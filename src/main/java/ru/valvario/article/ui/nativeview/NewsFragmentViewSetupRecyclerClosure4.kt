/*
 * Wraps NewsFragmentView.onInfographicsImageClick as a function over InfographicsBlock, letting
 * code that holds only a callback hand an infographics block to the view.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.article.ui.nativeview.model.InfographicsBlock

internal class NewsFragmentViewSetupRecyclerClosure4(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentView::class.java,
    "onInfographicsImageClick",
    "onInfographicsImageClick(Lru/valvario/article/ui/nativeview/model/InfographicsBlock;)V",
    0
), Function1<InfographicsBlock, Unit> {
    /**
     * A receiver that is not a NewsFragmentView makes this cast throw on the first call.
     */
    override fun invoke(p1: InfographicsBlock) {
        (receiver as NewsFragmentView).onInfographicsImageClick(p1)
    }
}
