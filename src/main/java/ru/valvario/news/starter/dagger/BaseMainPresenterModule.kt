/*
 * Binds IBaseMainPresenter to BaseMainPresenter, so any request for the interface inside the main
 * activity's subcomponent gets that class.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.main_screen.BaseMainPresenter
import ru.valvario.news.starter.view.main_screen.IBaseMainPresenter

@Module
abstract class BaseMainPresenterModule {

    @Binds
    abstract fun provideBaseMainPresenter(presenter: BaseMainPresenter): IBaseMainPresenter
}
