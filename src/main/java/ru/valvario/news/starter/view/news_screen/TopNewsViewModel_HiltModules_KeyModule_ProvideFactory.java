/*
 * Supplies the TopNewsViewModel key string to the graph through one shared factory. Both get and
 * the static provide return KeyModule.provide() after Preconditions.checkNotNullFromProvides,
 * which throws if that value is null.
 */
package ru.valvario.news.starter.view.news_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopNewsViewModel_HiltModules.KeyModule.provide());
  }

  // Java class initialization creates INSTANCE on the first create call, giving one shared factory
  // without explicit locking.
  private static final class InstanceHolder {
    private static final TopNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
