/*
 * Lets a fragment declare its view binding as a delegated property; the delegate receives the
 * fragment and the factory that turns a View into the binding.
 */
package ru.valvario.tv.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.valvario.core.components.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)
