/*
 * Binds IProfilePresenter to ProfilePresenter, so ProfileFragment's subcomponent injects that
 * implementation.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.main_screen.profile.IProfilePresenter
import ru.valvario.news.starter.view.main_screen.profile.ProfilePresenter

@Module
abstract class ProfileFragmentModule {

    @Binds
    abstract fun provideProfileFragmentPresenter(presenter: ProfilePresenter): IProfilePresenter
}
