/*
 * Fills the remoteConfig field of an existing VideoFragment after construction and reads the value
 * from a provider on every injectMembers call.
 */
package ru.valvario.news.starter.view.video_screen.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public VideoFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new VideoFragment_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Sets the field directly, so it stays null until injection runs. This RemoteConfig is the
   * common-package type, unlike the one the view model factories use.
   */
  public static void injectRemoteConfig(VideoFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
