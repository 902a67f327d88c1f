/*
 * Always returns the fragment it was built with, for use as a producer.
 */
package ru.valvario.news.starter.view.article.nativeview

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class NewsFragmentViewSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
