/*
 * Fills a NewsHostFragment's notifications repository and purchases component fields by pulling
 * one value from each of two held Providers. The constructor and create only store the providers,
 * so nothing is resolved until injectMembers runs. injectMembers asks the repository provider
 * first and the purchases provider second, and writes each result straight into the fragment's
 * field. The static setters let a caller assign a value it already holds without building an
 * injector.
 */
package ru.valvario.news.starter.view.news_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.repository.INotificationsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsHostFragment_MembersInjector implements MembersInjector<NewsHostFragment> {
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  public NewsHostFragment_MembersInjector(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  public static MembersInjector<NewsHostFragment> create(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    return new NewsHostFragment_MembersInjector(notificationsRepositoryProvider, purchasesComponentProvider);
  }

  @Override
  public void injectMembers(NewsHostFragment instance) {
    // Each call asks the provider again, so whether the fragment receives a shared or a new
    // instance depends on the provider's own scoping.
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
  }

  public static void injectNotificationsRepository(NewsHostFragment instance,
      INotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectPurchasesComponent(NewsHostFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }
}
