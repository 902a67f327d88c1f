/*
 * Adapts NewsFragmentView.onSliderImageClick into a two-argument function of a SliderBlock and an
 * Int, which is why the count given to FunctionReferenceImpl is 2 and not 1.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.article.ui.nativeview.model.SliderBlock

internal class NewsFragmentViewSetupRecyclerClosure6(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    NewsFragmentView::class.java,
    "onSliderImageClick",
    "onSliderImageClick(Lru/valvario/article/ui/nativeview/model/SliderBlock;I)V",
    0
), Function2<SliderBlock, Int, Unit> {
    /**
     * Both arguments pass through in order; the Int is neither checked nor changed here.
     */
    override fun invoke(p1: SliderBlock, p2: Int) {
        (receiver as NewsFragmentView).onSliderImageClick(p1, p2)
    }
}
