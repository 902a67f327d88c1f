/*
 * Supplies a Gson from NetworkModule.provideGson and throws NullPointerException on a null result.
 * Each get() calls provideGson again, which builds a new Gson every time.
 */
package ru.valvario.news.starter.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {  
    return new NetworkModule_ProvideGsonFactory(module);
  }
}
