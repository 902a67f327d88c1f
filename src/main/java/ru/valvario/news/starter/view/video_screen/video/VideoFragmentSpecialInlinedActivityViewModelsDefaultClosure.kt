/*
 * Supplies the activity's ViewModelStore, so view models obtained through it are shared with the
 * activity and outlive this fragment.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
