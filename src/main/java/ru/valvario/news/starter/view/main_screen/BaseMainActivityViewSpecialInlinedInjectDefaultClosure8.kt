/*
 * Provides AppNotificationManager as a Function0: invoking it asks the Koin scope of the stored
 * ComponentCallbacks for that type with the captured qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.app.notifications.api.AppNotificationManager

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure8(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AppNotificationManager> {
    /**
     * A fresh lookup happens per call; a missing definition fails here, not at construction.
     */
    override operator fun invoke(): AppNotificationManager {
        return thisInject.getKoinScope().get(AppNotificationManager::class, qualifier, parameters)
    }
}
