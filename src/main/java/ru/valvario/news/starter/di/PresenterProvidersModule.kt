/*
 * Registers with Koin how to build the main-screen presenter, resolving its repository, rate-app,
 * notification and analytics dependencies from the container.
 */
package ru.valvario.news.starter.di

import org.koin.dsl.module
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.view.main_screen.BaseMainPresenter
import ru.valvario.news.starter.view.main_screen.IBaseMainPresenter
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.rate.app.api.RateAppInteractor

val presentersModule = module {
    // factory creates a new presenter on each request; all four dependencies must be registered in
    // loaded modules or resolution fails at runtime.
    factory<IBaseMainPresenter> { BaseMainPresenter(get<INewsRepository>(), get<RateAppInteractor>(), get<NotificationInteractor>(), get<RbcAnalytics>()) }
}
