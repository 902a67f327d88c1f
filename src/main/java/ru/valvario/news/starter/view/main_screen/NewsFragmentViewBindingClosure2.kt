/*
 * Function object that binds an already inflated fragment root view into a FragmentNewsBinding,
 * usable wherever a (View) -> binding factory is expected.
 */
package ru.valvario.news.starter.view.main_screen

import android.view.View
import ru.valvario.news.starter.databinding.FragmentNewsBinding

internal object NewsFragmentViewBindingClosure2 : (View) -> FragmentNewsBinding {

    override operator fun invoke(fragmentView: View): FragmentNewsBinding {
        return FragmentNewsBinding.bind(fragmentView)
    }
}
