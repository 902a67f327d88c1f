/*
 * Binds INewsFragmentPresenter to NewsFragmentPresenter for NewsFragmentView, the fragment nested
 * under NewsHostFragment.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.presenter.news_screen.INewsFragmentPresenter
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentPresenter

@Module
abstract class NewsFragmentViewModule {

    @Binds
    abstract fun provideNewsFragmentPresenter(presenter: NewsFragmentPresenter): INewsFragmentPresenter
}
