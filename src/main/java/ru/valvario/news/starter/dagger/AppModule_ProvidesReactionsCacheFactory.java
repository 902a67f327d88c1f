/*
 * Supplies ReactionsCache from AppModule.providesReactionsCache, which takes no arguments, so this
 * factory holds only the module. Both get() and provideInstance lead to
 * proxyProvidesReactionsCache, which calls the module and throws NullPointerException when it
 * returns null.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.common.ReactionsCache;

public final class AppModule_ProvidesReactionsCacheFactory implements Factory<ReactionsCache> {
  private final AppModule module;

  public AppModule_ProvidesReactionsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReactionsCache get() {
    return provideInstance(module);
  }

  public static ReactionsCache provideInstance(AppModule module) {
    // There are no providers to resolve, so the module method is called directly on each request.
    return proxyProvidesReactionsCache(module);
  }

  public static AppModule_ProvidesReactionsCacheFactory create(AppModule module) {
    return new AppModule_ProvidesReactionsCacheFactory(module);
  }

  public static ReactionsCache proxyProvidesReactionsCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesReactionsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
