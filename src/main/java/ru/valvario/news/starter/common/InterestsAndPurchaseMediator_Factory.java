/*
 * Builds InterestsAndPurchaseMediator objects on request. get() takes one value each from the
 * remote-config, purchases and categories-DAO providers and passes them, in that order, to
 * newInstance, which calls the constructor. create() only wraps the three providers. newInstance
 * lets callers build a mediator from values they already hold.
 */
package ru.valvario.news.starter.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.database.dao.CategoriesDao;

public final class InterestsAndPurchaseMediator_Factory implements Factory<InterestsAndPurchaseMediator> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public InterestsAndPurchaseMediator_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  /**
   * Nothing is cached here: every call builds a new mediator, though the providers may hand back
   * shared dependencies.
   */
  @Override
  public InterestsAndPurchaseMediator get() {
    return newInstance(remoteConfigProvider.get(), purchasesComponentProvider.get(), categoriesDaoProvider.get());
  }

  public static InterestsAndPurchaseMediator_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new InterestsAndPurchaseMediator_Factory(remoteConfigProvider, purchasesComponentProvider, categoriesDaoProvider);
  }

  public static InterestsAndPurchaseMediator newInstance(RemoteConfig remoteConfig,
      PurchasesComponent purchasesComponent, CategoriesDao categoriesDao) {
    return new InterestsAndPurchaseMediator(remoteConfig, purchasesComponent, categoriesDao);
  }
}
