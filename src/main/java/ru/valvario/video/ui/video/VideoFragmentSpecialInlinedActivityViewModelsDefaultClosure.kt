/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity.
 */
package ru.valvario.video.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
