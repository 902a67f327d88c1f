/*
 * Resolves IInterestsPresenter to InterestsPresenter for InterestsFragment, whose subcomponent
 * lists this module in FragmentProviderModule.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.presenter.interests_screen.IInterestsPresenter
import ru.valvario.news.starter.presenter.interests_screen.InterestsPresenter

@Module
abstract class InterestsFragmentModule {

    @Binds
    abstract fun provideInterestsPresenter(
            presenter: InterestsPresenter
    ): IInterestsPresenter
}
