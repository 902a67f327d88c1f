/*
 * Fills the apiInterface and shareLinkBuilder fields of an existing WatchingVideoActivity from two
 * providers held since construction. injectMembers reads each provider once per call and delegates
 * to the static setters, which callers can also use directly.
 */
package ru.valvario.news.starter.view.video_screen.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.network.ApiInterface;

public final class WatchingVideoActivity_MembersInjector implements MembersInjector<WatchingVideoActivity> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  public WatchingVideoActivity_MembersInjector(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  public static MembersInjector<WatchingVideoActivity> create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    return new WatchingVideoActivity_MembersInjector(apiInterfaceProvider, shareLinkBuilderProvider);
  }

  @Override
  public void injectMembers(WatchingVideoActivity instance) {
    // Each call reads both providers again, so repeated injection can replace earlier field
    // values.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectShareLinkBuilder(instance, shareLinkBuilderProvider.get());
  }

  /**
   * These are direct field writes: the fields must be visible in this package, and they stay null
   * until injectMembers runs.
   */
  public static void injectApiInterface(WatchingVideoActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectShareLinkBuilder(WatchingVideoActivity instance,
      ShareLinkBuilder shareLinkBuilder) {
    instance.shareLinkBuilder = shareLinkBuilder;
  }
}
