/*
 * Dagger module binding BaseMainPresenter as the IBaseMainPresenter implementation, so anything
 * that injects the interface receives that class.
 */
package ru.valvario.news.starter.di

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.main_screen.BaseMainPresenter
import ru.valvario.news.starter.view.main_screen.IBaseMainPresenter

@Module
abstract class BaseMainPresenterModule {
    @Binds
    abstract fun provideBaseMainPresenter(presenter: BaseMainPresenter): IBaseMainPresenter
}
