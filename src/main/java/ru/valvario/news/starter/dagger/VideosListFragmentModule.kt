/*
 * Maps IVideosListPresenter to VideosListPresenter; TvFragmentProviderModule installs this for the
 * TV search fragment.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.video_screen.list.IVideosListPresenter
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter

@Module
abstract class VideosListFragmentModule {

    @Binds
    internal abstract fun provideVideosListPresenter(presenter: VideosListPresenter): IVideosListPresenter
}
