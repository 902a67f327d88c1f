/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package ru.valvario.video.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Requires an attached fragment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
