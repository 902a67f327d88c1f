/*
 * Returns the fragment it was constructed with on every call, unchanged.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.fragment.app.Fragment

class MainFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
