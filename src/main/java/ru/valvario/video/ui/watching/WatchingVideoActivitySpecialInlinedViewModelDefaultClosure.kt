/*
 * Produces the activity's WatchingVideoViewModel through Koin when invoked, gathering the
 * activity's ViewModelStore, creation extras and Koin scope and passing them, with the optional
 * qualifier and parameters, to Koin's view-model resolver.
 */
package ru.valvario.video.ui.watching

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class WatchingVideoActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer replaces the activity's default creation extras entirely
        // rather than merging with them.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            viewModelClass = WatchingVideoViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
