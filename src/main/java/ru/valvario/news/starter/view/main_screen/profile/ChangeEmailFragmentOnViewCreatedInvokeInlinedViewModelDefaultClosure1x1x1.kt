/*
 * Supplies a fixed Fragment on demand, always returning the instance given at construction.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.fragment.app.Fragment

class ChangeEmailFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
