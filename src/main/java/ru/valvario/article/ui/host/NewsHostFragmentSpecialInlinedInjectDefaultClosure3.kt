/*
 * Resolves the MaterialReadMarkRepository from the Koin scope of the wrapped component when
 * invoked, forwarding the optional qualifier and parameters factory unchanged.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository

/**
 * It holds the component so that the scope is looked up at call time rather than at construction.
 */
class NewsHostFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<MaterialReadMarkRepository> {

    override fun invoke(): MaterialReadMarkRepository = callbacks.getKoinScope().get(
        clazz = MaterialReadMarkRepository::class,
        qualifier = qualifier,
        parameters = function
    )
}
