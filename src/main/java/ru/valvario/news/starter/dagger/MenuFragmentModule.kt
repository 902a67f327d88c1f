/*
 * Dagger module that binds MenuPresenter as the implementation injected wherever
 * MenuContract.Presenter is requested.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.main_screen.menu.MenuContract
import ru.valvario.news.starter.view.main_screen.menu.MenuPresenter

@Module
abstract class MenuFragmentModule {

    @Binds
    abstract fun provideMenuFragmentPresenter(presenter: MenuPresenter): MenuContract.Presenter
}
