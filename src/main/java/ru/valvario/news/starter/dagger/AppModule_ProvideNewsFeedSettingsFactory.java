/*
 * Supplies the INewsFeedSettings by passing the Context from its provider to
 * AppModule.provideNewsFeedSettings and rejecting a null result.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.INewsFeedSettings;

public final class AppModule_ProvideNewsFeedSettingsFactory implements Factory<INewsFeedSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNewsFeedSettingsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public INewsFeedSettings get() {
    // The Context is fetched fresh on each call and the module method is rerun each time; this
    // class stores neither.
    return Preconditions.checkNotNull(
        module.provideNewsFeedSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static INewsFeedSettings provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideNewsFeedSettings(module, contextProvider.get());
  }

  public static AppModule_ProvideNewsFeedSettingsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    // Wires the module and the Context provider together without calling either.
    return new AppModule_ProvideNewsFeedSettingsFactory(module, contextProvider);
  }

  /**
   * Static route for a caller with a Context at hand; a null settings object throws
   * NullPointerException with the message shown.
   */
  public static INewsFeedSettings proxyProvideNewsFeedSettings(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideNewsFeedSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
