/*
 * Declares the hook through which a WatchingVideoActivity receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen.video;

public interface WatchingVideoActivity_GeneratedInjector {
  void injectWatchingVideoActivity(WatchingVideoActivity watchingVideoActivity);
}
