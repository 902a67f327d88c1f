/*
 * Function object that resolves ProfileFragmentCreator from the Koin scope tied to the given
 * component callbacks.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.profile.api.navigation.ProfileFragmentCreator

class MainFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileFragmentCreator {
    /**
     * The scope is looked up on each invocation and the optional qualifier and parameters supplier
     * are passed through unchanged, so each call asks Koin again.
     */
    override fun invoke(): ProfileFragmentCreator =
        callbacks.getKoinScope().get<ProfileFragmentCreator>(clazz = ProfileFragmentCreator::class, qualifier, parameters)
}
