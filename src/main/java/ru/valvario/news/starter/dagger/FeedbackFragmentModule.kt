/*
 * Maps IFeedbackPresenter to FeedbackPresenter, so the feedback fragment injected through
 * FragmentProviderModule receives that implementation.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.main_screen.profile.FeedbackPresenter
import ru.valvario.news.starter.view.main_screen.profile.IFeedbackPresenter

@Module
abstract class FeedbackFragmentModule {

    @Binds
    abstract fun provideFeedbackFragmentPresenter(presenter: FeedbackPresenter): IFeedbackPresenter
}
