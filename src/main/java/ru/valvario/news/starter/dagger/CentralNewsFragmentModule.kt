/*
 * Binds ICentralPresenter to CentralPresenter inside the central news fragment's subcomponent,
 * which FragmentProviderModule installs.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.news_screen.CentralPresenter
import ru.valvario.news.starter.view.news_screen.ICentralPresenter

@Module
abstract class CentralNewsFragmentModule {

    @Binds
    abstract fun provideCentralNewsPresenter(presenter: CentralPresenter):
            ICentralPresenter
}
