/*
 * Creates or reuses the screen's WatchingVideoViewModel through Koin. The instance is kept in the
 * activity's ViewModelStore, so it outlives configuration changes. Creation extras come from the
 * optional producer or, when that is null, from the activity's defaults. The key is passed as
 * null, and the activity's Koin scope supplies the view model's dependencies.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class WatchingVideoActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WatchingVideoViewModel {

    override fun invoke(): WatchingVideoViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            WatchingVideoViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
