/*
 * Function object that resolves MainViewModel through Koin's resolveViewModel, storing it in the
 * view model store of whatever owner the producer returns.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MainFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainViewModel {
        // ownerProducer runs on every call, so the owner can change between calls. Without an
        // extras producer, the fragment's default creation extras are used. The null key leaves
        // key choice to resolveViewModel, and the fragment's own Koin scope supplies the
        // dependencies.
        return resolveViewModel(
            MainViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
