/*
 * Fragment extension that pairs this fragment with a View-to-binding factory in a
 * FragmentViewBindingDelegate.
 */
package ru.valvario.news.starter.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.valvario.core.components.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
