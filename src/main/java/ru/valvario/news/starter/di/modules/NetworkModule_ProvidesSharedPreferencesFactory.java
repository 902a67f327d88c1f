/*
 * Supplies the SharedPreferences named reader. get() resolves the Application and passes it to
 * NetworkModule.providesSharedPreferences, which opens that file in MODE_PRIVATE. A null result
 * throws NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesSharedPreferencesFactory(NetworkModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {  
    // Every call repeats the lookup, but Android returns the same SharedPreferences object for one
    // name within a process, so all callers see one set of values.
    return Preconditions.checkNotNull(module.providesSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(NetworkModule module, Provider<Application> applicationProvider) {  
    return new NetworkModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }
}
