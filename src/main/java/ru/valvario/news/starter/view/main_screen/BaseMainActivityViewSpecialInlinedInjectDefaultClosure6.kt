/*
 * Supplies NotificationInteractor on demand by resolving it from the Koin scope of the captured
 * ComponentCallbacks, with the stored qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.push.notifications.api.NotificationInteractor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure6(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<NotificationInteractor> {
    /**
     * The type is resolved at call time, not at construction, so creating this object triggers no
     * lookup.
     */
    override operator fun invoke(): NotificationInteractor {
        return thisInject.getKoinScope().get(NotificationInteractor::class, qualifier, parameters)
    }
}
