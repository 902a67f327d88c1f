/*
 * Supplies the AppDatabase. get() resolves a Context and hands it to
 * DatabaseModule.providesDatabase through the static proxy, which throws NullPointerException if
 * the module returns null. Only the module and the Context provider are held, both fixed at
 * construction.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.database.AppDatabase;

/**
 * Builds the Room database through DatabaseModule.providesDatabase.
 */
public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule module, Provider<Context> contextProvider) {
    // No database is kept by this factory; each get() calls providesDatabase again and returns its
    // result.
    return proxyProvidesDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvidesDatabase(DatabaseModule instance, Context context) {
    // The module's result passes through unchanged; only null is turned into an exception.
    return Preconditions.checkNotNull(
        instance.providesDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
