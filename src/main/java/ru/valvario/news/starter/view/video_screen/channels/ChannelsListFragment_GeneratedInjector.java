/*
 * Declares the hook through which a ChannelsListFragment receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen.channels;

public interface ChannelsListFragment_GeneratedInjector {
  void injectChannelsListFragment(ChannelsListFragment channelsListFragment);
}
