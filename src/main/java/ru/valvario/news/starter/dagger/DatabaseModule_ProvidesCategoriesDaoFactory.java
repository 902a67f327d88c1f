/*
 * Supplies CategoriesDao instances for the dependency graph: get delegates to provideInstance,
 * which pulls an AppDatabase from the held provider and hands it to
 * DatabaseModule.providesCategoriesDao, rejecting a null result. Nothing is cached here, so each
 * get call repeats both steps.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.database.AppDatabase;
import ru.valvario.news.starter.database.dao.CategoriesDao;

public final class DatabaseModule_ProvidesCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final DatabaseModule module;

  /**
   * Kept as a Provider so the database is only requested when a DAO is asked for.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesCategoriesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CategoriesDao provideInstance(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvidesCategoriesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesCategoriesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesCategoriesDaoFactory(module, databaseProvider);
  }

  public static CategoriesDao proxyProvidesCategoriesDao(DatabaseModule instance,
      AppDatabase database) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesCategoriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
