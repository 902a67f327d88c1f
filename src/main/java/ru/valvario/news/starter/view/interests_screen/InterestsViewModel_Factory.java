/*
 * Builds InterestsViewModel objects from a remote config provider and an interests repository
 * provider. The constructor or create captures both providers. Each get call takes one value from
 * each provider and forwards them to newInstance, which invokes the ViewModel constructor.
 * newInstance can also be used directly with objects already in hand.
 */
package ru.valvario.news.starter.view.interests_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.repository.IInterestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<IInterestsRepository> interestsRepositoryProvider;

  public InterestsViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
  }

  @Override
  public InterestsViewModel get() {
    return newInstance(remoteConfigProvider.get(), interestsRepositoryProvider.get());
  }

  public static InterestsViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider) {
    return new InterestsViewModel_Factory(remoteConfigProvider, interestsRepositoryProvider);
  }

  // Arguments are passed positionally as remote config first and repository second, matching the
  // InterestsViewModel constructor.
  public static InterestsViewModel newInstance(RemoteConfig remoteConfig,
      IInterestsRepository interestsRepository) {
    return new InterestsViewModel(remoteConfig, interestsRepository);
  }
}
