/*
 * Dagger module supplying VideosListPresenter wherever IVideosListPresenter is injected; the
 * binding method is internal, so it is hidden outside this Kotlin module.
 */
package ru.valvario.news.starter.di

import dagger.Binds
import dagger.Module

import ru.valvario.news.starter.view.video_screen.list.IVideosListPresenter
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter

@Module
abstract class VideosListFragmentModule {

    @Binds
    internal abstract fun provideVideosListPresenter(presenter: VideosListPresenter): IVideosListPresenter
}
