/*
 * Produces the NewsFragmentViewModel for a fragment through Koin when invoked. It takes the
 * ViewModelStore from the owner producer, chooses creation extras, and resolves the view model
 * against the fragment's Koin scope with the stored qualifier and parameters.
 */
package ru.valvario.article.ui.nativeview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NewsFragmentViewSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner producer runs on each invoke, so the store belongs to whatever owner it
        // returns at that moment, which need not be the fragment itself.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Extras from extrasProducer are preferred; the fragment's default creation extras are
        // used only when no extras producer was supplied.
        val creationExtras: CreationExtras =
            (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras)
        // The key argument is null, so the store's default key for the class is used, and an
        // instance already held there comes back instead of a new one.
        return resolveViewModel(
            NewsFragmentViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
