/*
 * Binds the news list presenter interface under NewsListFragmentScope, so one presenter is kept
 * for each news list fragment subcomponent.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.dagger.scope.NewsListFragmentScope
import ru.valvario.news.starter.presenter.main_screen.INewsListFragmentPresenter
import ru.valvario.news.starter.presenter.main_screen.NewsListFragmentPresenter

@Module
abstract class NewsListFragmentModule {

    /**
     * This scoped binding compiles only where the subcomponent carries the same annotation, as
     * FragmentProviderModule gives it.
     */
    @NewsListFragmentScope
    @Binds
    abstract fun provideNewsListFragmentPresenter(
            presenter: NewsListFragmentPresenter
    ): INewsListFragmentPresenter
}
