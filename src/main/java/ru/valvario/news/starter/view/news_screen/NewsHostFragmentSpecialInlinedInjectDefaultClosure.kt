/*
 * Supplies an INotificationsRepository on demand. Each invoke looks up the Koin scope of the given
 * component callbacks and resolves the type there, using the stored qualifier and parameter
 * factory.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.repository.INotificationsRepository

class NewsHostFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<INotificationsRepository> {
    override fun invoke(): INotificationsRepository {
        // Lookup runs inside invoke rather than at construction, so a missing definition surfaces
        // only when the value is first requested.
        return callbacks.getKoinScope()
            .get<INotificationsRepository>(INotificationsRepository::class, qualifier, parameters)
    }
}
