/*
 * Serves as a Throwable handler that reports every exception it receives to the given analytics.
 */
package ru.valvario.news.starter.view.auth_screen

import ru.valvario.analytics.api.analytics.RbcAnalytics

class LoginPresenterRegistrationResponseClosure1x1(val analytics: RbcAnalytics): Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        analytics.reportException(e)
    }
}
