/*
 * Binds IIndicatorFragmentPresenter to IndicatorFragmentPresenter in the full indicators
 * fragment's subcomponent, where the nested indicator fragments also inherit it.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter

@Module
abstract class FullIndicatorModule {

    @Binds
    abstract fun provideFullIndicatorPresenter(presenter: IndicatorFragmentPresenter):
            IIndicatorFragmentPresenter
}
