/*
 * Exposes KeyModule's string as a Dagger Factory. create returns one shared instance, held in a
 * nested class that the JVM initializes lazily and thread-safely on first use. provide forwards to
 * KeyModule.provide and throws a NullPointerException if it returns null.
 */
package ru.valvario.news.starter.presenter.news_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
