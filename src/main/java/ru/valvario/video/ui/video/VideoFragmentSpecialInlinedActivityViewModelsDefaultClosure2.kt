/*
 * Produces the CreationExtras used to build an activity-scoped view model.
 */
package ru.valvario.video.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class VideoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer is used; otherwise the activity's default extras are used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
