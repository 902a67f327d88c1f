/*
 * Creates a NewsFeedSettings around a SharedPreferences value taken from the single stored
 * provider, once per get() call. newInstance does the same for a preferences object the caller
 * already has.
 */
package ru.valvario.news.starter.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedSettings_Factory implements Factory<NewsFeedSettings> {
  private final Provider<SharedPreferences> spProvider;

  public NewsFeedSettings_Factory(Provider<SharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public NewsFeedSettings get() {
    return newInstance(spProvider.get());
  }

  public static NewsFeedSettings_Factory create(Provider<SharedPreferences> spProvider) {
    return new NewsFeedSettings_Factory(spProvider);
  }

  public static NewsFeedSettings newInstance(SharedPreferences sp) {
    return new NewsFeedSettings(sp);
  }
}
