/*
 * Declares the hook through which a VideoActivity receives its dependencies.
 */
package ru.valvario.news.starter.view.video_screen.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
