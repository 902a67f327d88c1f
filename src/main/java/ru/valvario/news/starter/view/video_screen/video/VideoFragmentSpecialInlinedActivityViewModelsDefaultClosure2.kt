/*
 * Returns creation extras from the given producer when it yields a non-null value, and otherwise
 * falls back to the activity's default creation extras.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
  private val producer: (() -> CreationExtras?)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
