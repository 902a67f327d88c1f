/*
 * Declares the hook through which a VideoFragment receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen.video;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
