/*
 * Makes UserInfoContract.Presenter resolve to UserInfoPresenter; Dagger must be able to provide
 * UserInfoPresenter itself for this to work.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoContract
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoPresenter

@Module
abstract class UserInfoFragmentModule {
    @Binds
    abstract fun provideUserInfoFragmentPresenter(presenter: UserInfoPresenter): UserInfoContract.Presenter
}
