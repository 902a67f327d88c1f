/*
 * Function0 that always returns the wrapped fragment, used as the ViewModelStoreOwner producer.
 */
package ru.valvario.testers.ui

import androidx.fragment.app.Fragment

class TestersFragmentViewModelOwner(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
