/*
 * Maps IVideosPresenter to VideosPresenter, so injected classes depend only on the interface.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.video_screen.IVideosPresenter
import ru.valvario.news.starter.view.video_screen.VideosPresenter

@Module
abstract class VideosFragmentModule {

    @Binds
    abstract fun provideVideosPresenter(presenter: VideosPresenter): IVideosPresenter
}
