/*
 * Function0 that resolves TestersViewModel through Koin into the ViewModelStore of the owner it is
 * given. Repeated calls against the same store therefore return the existing instance rather than
 * a new one.
 */
package ru.valvario.testers.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TestersFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TestersViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TestersViewModel {
        // ownerProducer is called on every invoke. When extrasProducer is null, the fragment's
        // default creation extras are used, and the fragment's Koin scope supplies the
        // dependencies.
        return resolveViewModel(
            vmClass = TestersViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
