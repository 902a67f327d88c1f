/*
 * Converts an already-inflated fragment root view into its generated FragmentVideoBinding.
 */
package ru.valvario.video.ui.video

import android.view.View
import ru.valvario.video.databinding.FragmentVideoBinding

internal object VideoFragmentBindingClosure2: (View) -> FragmentVideoBinding {
    override fun invoke(view: View): FragmentVideoBinding =
        FragmentVideoBinding.bind(view)
}
