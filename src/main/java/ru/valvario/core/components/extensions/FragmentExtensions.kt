/*
 * Adds a Fragment extension that builds a FragmentViewBindingDelegate from the fragment and a
 * View-to-binding factory.
 */
package ru.valvario.core.components.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.valvario.core.components.FragmentViewBindingDelegate

/**
 * The factory must be noinline because it is handed to the delegate's constructor as a value
 * rather than called inline.
 */
public inline fun <T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)
