/*
 * Builds FeedbackPresenter instances from a PurchasesComponent and an AuthInterface as a Dagger
 * Factory. The factory holds one Provider per constructor argument; get delegates to
 * provideInstance, which pulls each dependency from its provider at that moment and passes them to
 * the constructor, purchases component first, then auth interface.
 */
package ru.valvario.news.starter.view.main_screen.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.network.AuthInterface;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  public FeedbackPresenter_Factory(Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
  }

  /**
   * Every call builds a new FeedbackPresenter; nothing is cached in this factory.
   */
  @Override
  public FeedbackPresenter get() {
    return provideInstance(purchasesComponentProvider, authInterfaceProvider);
  }

  public static FeedbackPresenter_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new FeedbackPresenter_Factory(purchasesComponentProvider, authInterfaceProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that have already resolved both
   * dependencies.
   */
  public static FeedbackPresenter newFeedbackPresenter(PurchasesComponent purchasesComponent,
      AuthInterface authInterface) {
    return new FeedbackPresenter(purchasesComponent, authInterface);
  }

  public static FeedbackPresenter provideInstance(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new FeedbackPresenter(purchasesComponentProvider.get(), authInterfaceProvider.get());
  }
}
