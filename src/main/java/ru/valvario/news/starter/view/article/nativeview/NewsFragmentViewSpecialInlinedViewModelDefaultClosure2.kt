/*
 * Creates or fetches a NewsFragmentViewModel through Koin for a fragment, keeping it in the
 * view-model store of whichever owner the producer yields.
 */
package ru.valvario.news.starter.view.article.nativeview

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NewsFragmentViewSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced on every invoke, so the store used is the one the owner has at
        // call time.
        val owner = ownerProducer()
        // Extras fall back to the fragment's defaults when no producer is given, the null key
        // means the default key is used, and dependencies resolve from the fragment's Koin scope.
        return resolveViewModel(
            NewsFragmentViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            key = null,
            qualifier = qualifier,
            parameters = parameters,
            scope = (fragment as ComponentCallbacks).getKoinScope()
        )
    }
}
