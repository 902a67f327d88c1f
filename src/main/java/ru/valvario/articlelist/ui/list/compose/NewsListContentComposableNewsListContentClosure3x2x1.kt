package ru.valvario.articlelist.ui.list.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.articlelist.ui.list.NewsListViewModel

/**
 * Bound function reference to NewsListViewModel.refresh; arity 0 and the "refresh()V" signature
 * must match the method, or reflection and equality on the reference break.
 */
internal class NewsListContentComposableNewsListContentClosure3x2x1(
  viewModel: Any?,
) : FunctionReferenceImpl(
  0, viewModel,
  NewsListViewModel::class.java, "refresh",
  "refresh()V",
  0
), Function0<Unit> {
  /**
   * The receiver is held as Any, so the cast throws ClassCastException if anything but a
   * NewsListViewModel was passed in.
   */
  override fun invoke() {
    (receiver as NewsListViewModel).refresh()
  }
}
