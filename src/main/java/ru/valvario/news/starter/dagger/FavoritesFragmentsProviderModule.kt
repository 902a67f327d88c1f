/*
 * Binds IFavoritesPresenter to FavoritesPresenter for the subcomponent that FragmentProviderModule
 * creates for FavoritesFragment.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.favorites.FavoritesPresenter
import ru.valvario.news.starter.view.favorites.IFavoritesPresenter

@Module
abstract class FavoritesFragmentsProviderModule {

    @Binds
    abstract fun provideFavoritesPresenter(presenter: FavoritesPresenter): IFavoritesPresenter
}
