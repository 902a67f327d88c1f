/*
 * Binds TvVideosPresenter as ITvVideosPresenter for the TV fragment subcomponents that install
 * this module.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.tv.ITvVideosPresenter
import ru.valvario.news.starter.view.tv.TvVideosPresenter

@Module
abstract class TvVideosPresenterModule {

    @Binds
    abstract fun provideTvVideosPresenter(presenter: TvVideosPresenter): ITvVideosPresenter
}
