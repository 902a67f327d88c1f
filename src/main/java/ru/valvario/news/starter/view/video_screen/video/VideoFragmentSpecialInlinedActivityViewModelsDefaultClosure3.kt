/*
 * Supplies the activity's default view model provider factory. Because it goes through
 * requireActivity, it throws if the fragment is not attached.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
