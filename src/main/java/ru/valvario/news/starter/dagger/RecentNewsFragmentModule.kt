/*
 * Binds IRecentNewsPresenter to RecentNewsPresenter for RecentNewsFragment's subcomponent, and the
 * method name plays no part in the binding.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.recent_news.IRecentNewsPresenter
import ru.valvario.news.starter.view.recent_news.RecentNewsPresenter

@Module
abstract class RecentNewsFragmentModule {

    @Binds
    abstract fun provideVideosListPresenter(presenter: RecentNewsPresenter): IRecentNewsPresenter
}
