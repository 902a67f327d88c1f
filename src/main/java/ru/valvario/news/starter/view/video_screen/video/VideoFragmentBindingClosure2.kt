/*
 * A function object that turns the fragment's root view into its FragmentVideoBinding through the
 * binding class's bind call.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.view.View
import ru.valvario.news.starter.databinding.FragmentVideoBinding

internal object VideoFragmentBindingClosure2 : (View) -> FragmentVideoBinding {
  override fun invoke(view: View): FragmentVideoBinding {
    return FragmentVideoBinding.bind(view)
  }
}
