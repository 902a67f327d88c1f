/*
 * Resolves an AppNotificationManager lazily from Koin, passing the stored qualifier and
 * parameters.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.app.notifications.api.AppNotificationManager

class RegistrationConfirmationFragmentSpecialInlinedInjectDefaultClosure5(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppNotificationManager> {
    override fun invoke(): AppNotificationManager {
        // The scope is fetched from the component each time invoke runs, so resolution is deferred
        // until first use.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AppNotificationManager::class, qualifier, parameters)
    }
}
