/*
 * Hands back the fragment it was built with each time it is invoked, acting as a fragment
 * provider.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.fragment.app.Fragment

class AddPasswordFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(val thisViewModel: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
