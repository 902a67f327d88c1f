/*
 * Lazily obtains VersionControlInteractor: calling the function asks the Koin scope of the stored
 * ComponentCallbacks for that type, using the captured qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.versioncontrol.api.VersionControlInteractor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure11(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<VersionControlInteractor> {
    /**
     * Every call repeats the lookup; a missing definition surfaces as Koin's resolution error at
     * call time.
     */
    override operator fun invoke(): VersionControlInteractor {
        return thisInject.getKoinScope().get(VersionControlInteractor::class, qualifier, parameters)
    }
}
