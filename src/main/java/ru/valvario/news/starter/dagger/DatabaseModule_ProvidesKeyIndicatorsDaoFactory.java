/*
 * Builds KeyIndicatorsDao values on demand: create or the constructor stores the module and a
 * database provider, and each get resolves the database, passes it to providesKeyIndicatorsDao on
 * the module, and returns the result after a null check, without keeping it.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.database.AppDatabase;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;

public final class DatabaseModule_ProvidesKeyIndicatorsDaoFactory implements Factory<KeyIndicatorsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesKeyIndicatorsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KeyIndicatorsDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Static and public, so it works without a factory instance; get is just this call on the stored
   * fields.
   */
  public static KeyIndicatorsDao provideInstance(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvidesKeyIndicatorsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesKeyIndicatorsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesKeyIndicatorsDaoFactory(module, databaseProvider);
  }

  public static KeyIndicatorsDao proxyProvidesKeyIndicatorsDao(DatabaseModule instance,
      AppDatabase database) {
    // A null DAO from the module fails here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesKeyIndicatorsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
