/*
 * Supplies the OkHttp Cache. get() resolves the Application and passes it to
 * NetworkModule.provideOkHttpCache, which sizes it by CACHE_SIZE. A null result is rejected with
 * NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import android.app.Application;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {  
    // The Application is read first. Each call then runs provideOkHttpCache, which builds a new
    // Cache over the http folder of the app's cache directory.
    return Preconditions.checkNotNull(module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Application> applicationProvider) {  
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
