/*
 * Maps IWatchingVideoPresenter to WatchingVideoPresenter; Dagger must be able to provide the
 * presenter itself for the binding to resolve.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.video_screen.video.IWatchingVideoPresenter
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoPresenter

@Module
abstract class WatchingVideoPresenterModule {

    @Binds
    abstract fun provideWatchingVideoPresenter(presenter: WatchingVideoPresenter): IWatchingVideoPresenter
}
