package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.INewsFeedManager;
import ru.valvario.news.starter.common.RemoteConfig;

/**
 * Builds a NewsFeedSettingsViewModel from remote config and a news feed manager, fresh on each
 * get.
 */
public final class NewsFeedSettingsViewModel_Factory implements Factory<NewsFeedSettingsViewModel> {
  private final Provider<RemoteConfig> rcProvider;

  private final Provider<INewsFeedManager> managerProvider;

  public NewsFeedSettingsViewModel_Factory(Provider<RemoteConfig> rcProvider,
      Provider<INewsFeedManager> managerProvider) {
    this.rcProvider = rcProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NewsFeedSettingsViewModel get() {
    // Remote config goes first, matching the constructor's parameter order.
    return newInstance(rcProvider.get(), managerProvider.get());
  }

  public static NewsFeedSettingsViewModel_Factory create(Provider<RemoteConfig> rcProvider,
      Provider<INewsFeedManager> managerProvider) {
    return new NewsFeedSettingsViewModel_Factory(rcProvider, managerProvider);
  }

  /**
   * Direct construction path for callers already holding both dependencies.
   */
  public static NewsFeedSettingsViewModel newInstance(RemoteConfig rc, INewsFeedManager manager) {
    return new NewsFeedSettingsViewModel(rc, manager);
  }
}
