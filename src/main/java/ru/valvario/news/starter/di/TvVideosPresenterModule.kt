/*
 * Dagger module that binds TvVideosPresenter to ITvVideosPresenter, so requests for the injected
 * interface get that presenter.
 */
package ru.valvario.news.starter.di

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.tv.ITvVideosPresenter
import ru.valvario.news.starter.view.tv.TvVideosPresenter

@Module
abstract class TvVideosPresenterModule {

    @Binds
    abstract fun provideTvVideosPresenter(presenter: TvVideosPresenter): ITvVideosPresenter
}
