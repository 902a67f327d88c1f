/*
 * Dagger module mapping UserInfoContract.Presenter to UserInfoPresenter; @Binds only aliases the
 * type, so UserInfoPresenter itself must be obtainable from the graph.
 */
package ru.valvario.news.starter.di

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoContract
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoPresenter

@Module
abstract class UserInfoFragmentModule {
    @Binds
    abstract fun provideUserInfoFragmentPresenter(presenter: UserInfoPresenter): UserInfoContract.Presenter
}
