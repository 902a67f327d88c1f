/*
 * Lets the channels list fragment's subcomponent satisfy IChannelsListPresenter requests with a
 * ChannelsListPresenter, which the graph must itself be able to supply.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListPresenter
import ru.valvario.news.starter.view.video_screen.channels.IChannelsListPresenter

@Module
abstract class ChannelsListFragmentModule {

    @Binds
    abstract fun provideChannelsListPresenter(presenter: ChannelsListPresenter): IChannelsListPresenter
}
