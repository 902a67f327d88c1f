/*
 * Suspend block that reports SuccessChangeEmailOpened through the fragment's analytics. Its first
 * read runs the lazy initializer, and the scope argument is unused.
 */
package ru.valvario.news.starter.view.main_screen.profile

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction

internal class ChangeEmailFragmentOnViewCreatedClosure1x1x1(
    private val fragment: ChangeEmailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.rbcAnalytics.reportEvent(EventAction.SuccessChangeEmailOpened)
    }
}
