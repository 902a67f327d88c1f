/*
 * Supplies an ArticleRepositoryImpl on demand by resolving it from the Koin scope attached to the
 * given component, forwarding the optional qualifier and parameter factory.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.article.data.repository.ArticleRepositoryImpl

class NewsHostFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<ArticleRepositoryImpl> {

    /**
     * Koin throws if the scope holds no matching definition.
     */
    override fun invoke(): ArticleRepositoryImpl = callbacks.getKoinScope()
        .get(clazz = ArticleRepositoryImpl::class, qualifier = qualifier, parameters = function)
}
