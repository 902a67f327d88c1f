/*
 * Wraps NewsFragmentView.onPhotoReportBlockImageClick as a function over PhotoreportBlock, so a
 * holder of the callback can pass a photo report block to the view without a direct reference to
 * it.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock

internal class NewsFragmentViewSetupRecyclerClosure5(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    NewsFragmentView::class.java,
    "onPhotoReportBlockImageClick",
    "onPhotoReportBlockImageClick(Lru/valvario/article/ui/nativeview/model/PhotoreportBlock;)V",
    0
), Function1<PhotoreportBlock, Unit> {
    /**
     * The block reaches the view unchanged, and nothing is returned to the caller.
     */
    override fun invoke(p1: PhotoreportBlock) {
        (receiver as NewsFragmentView).onPhotoReportBlockImageClick(p1)
    }
}
