/*
 * Forwards each string given to invoke to NewsFragmentViewModel.visibleItemUpdated on the held
 * receiver, the same target as the other visibleItemUpdated adapter.
 */
package ru.valvario.article.ui.nativeview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewsFragmentViewSetupRecyclerOnScrolledClosure13x1(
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
     * The receiver cast happens per call, so a non-view-model receiver throws only once this runs.
     */
    override fun invoke(p1: String) {
        (receiver as NewsFragmentViewModel).visibleItemUpdated(p1)
    }
}
