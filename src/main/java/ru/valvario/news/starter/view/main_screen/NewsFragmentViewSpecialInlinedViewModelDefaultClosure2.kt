/*
 * Resolves NewsFragmentViewModel through Koin when invoked. The view model store comes from
 * ownerProducer, so the owner it returns decides which instance is shared. Creation extras fall
 * back to the fragment's defaults when no extrasProducer is given, and the fragment's Koin scope,
 * qualifier and parameters drive construction.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel

@OptIn(KoinInternalApi::class, KoinExperimentalAPI::class)
class NewsFragmentViewSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment, private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> NewsFragmentViewModel {

    /**
     * ownerProducer is called on every invoke and must return a live owner at that moment; an
     * existing view model in that store is returned instead of a new one.
     */
    override operator fun invoke(): NewsFragmentViewModel = resolveViewModel(
            NewsFragmentViewModel::class, ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(), qualifier = qualifier, parameters = parameters)
}
