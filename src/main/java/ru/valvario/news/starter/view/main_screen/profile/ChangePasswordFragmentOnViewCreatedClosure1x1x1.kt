/*
 * Suspend callback that reports the change-password-success-opened event through the fragment's
 * analytics.
 */
package ru.valvario.news.starter.view.main_screen.profile

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction

internal class ChangePasswordFragmentOnViewCreatedClosure1x1x1(
    private val fragment: ChangePasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first call may build the analytics instance.
        fragment.rbcAnalytics.reportEvent(EventAction.SuccessChangePasswordOpened)
    }
}
