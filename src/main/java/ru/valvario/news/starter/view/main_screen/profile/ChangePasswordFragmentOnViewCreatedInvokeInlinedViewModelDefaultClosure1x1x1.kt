package ru.valvario.news.starter.view.main_screen.profile

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the view model.
 */
class ChangePasswordFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(
    private val owner: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the view model is scoped to that fragment.
     */
    override fun invoke(): Fragment {
        return owner
    }
}
