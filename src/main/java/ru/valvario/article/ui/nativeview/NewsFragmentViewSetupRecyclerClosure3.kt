/*
 * Turns NewsFragmentView.onImageClick into a callback over ImageBlock values, so code that holds
 * only a function can report an image block to the view.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.article.ui.nativeview.model.ImageBlock

internal class NewsFragmentViewSetupRecyclerClosure3(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentView::class.java,
    "onImageClick",
    "onImageClick(Lru/valvario/article/ui/nativeview/model/ImageBlock;)V",
    0
), Function1<ImageBlock, Unit> {
    /**
     * The block is forwarded as is; the view decides what the click does.
     */
    override fun invoke(p1: ImageBlock) {
        (receiver as NewsFragmentView).onImageClick(p1)
    }
}
