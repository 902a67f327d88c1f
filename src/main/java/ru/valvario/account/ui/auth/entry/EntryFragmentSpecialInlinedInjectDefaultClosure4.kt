/*
 * Wraps a deferred Koin lookup as a function object. Invoking it resolves AuthConfig from the Koin
 * scope of the given ComponentCallbacks, passing the qualifier and the optional parameter factory
 * through unchanged.
 */
package ru.valvario.account.ui.auth.entry

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.di.AuthConfig

class EntryFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> AuthConfig {
    override fun invoke(): AuthConfig {
        // The lookup runs on each invoke, so a missing AuthConfig definition fails here rather
        // than when the object is constructed.
        return callbacks.getKoinScope().get(
            clazz = AuthConfig::class,
            qualifier = qualifier,
            parameters = function,
        )
    }
}
