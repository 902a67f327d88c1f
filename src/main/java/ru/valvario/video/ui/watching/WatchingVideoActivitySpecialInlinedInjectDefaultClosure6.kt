/*
 * Supplies a FeedbackFragmentCreator on demand by resolving it from the Koin scope of the given
 * component each time invoke runs, so no lookup happens before the first call.
 */
package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.feedback.api.FeedbackFragmentCreator

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FeedbackFragmentCreator> {
    override fun invoke(): FeedbackFragmentCreator {
        // The lookup runs again on every call; whether the same instance comes back depends on how
        // the definition is registered in Koin.
        return callbacks.getKoinScope().get(
            FeedbackFragmentCreator::class,
            qualifier,
            parameters
        )
    }
}
