/*
 * Deferred lookup of INewsRepository: each invoke resolves it from the owner's Koin scope using
 * the stored qualifier and parameters, so nothing is resolved when the object is built.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.repository.INewsRepository

class NewsHostFragmentSpecialInlinedInjectDefaultClosure(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> INewsRepository {
    override fun invoke(): INewsRepository = owner.getKoinScope().get(qualifier, parameters)
}
