/*
 * Declares the hook through which a VideosFragment receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
