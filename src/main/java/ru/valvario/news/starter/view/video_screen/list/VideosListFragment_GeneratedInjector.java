/*
 * Declares the hook through which a VideosListFragment receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen.list;

public interface VideosListFragment_GeneratedInjector {
  void injectVideosListFragment(VideosListFragment videosListFragment);
}
