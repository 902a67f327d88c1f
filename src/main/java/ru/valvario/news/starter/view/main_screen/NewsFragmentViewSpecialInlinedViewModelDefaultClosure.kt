/*
 * Returns the fragment it was built with, as a () -> Fragment producer.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.fragment.app.Fragment

class NewsFragmentViewSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
