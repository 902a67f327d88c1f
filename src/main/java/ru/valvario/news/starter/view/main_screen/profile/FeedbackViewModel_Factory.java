/*
 * Supplies FeedbackViewModel objects by resolving seven providers and passing their values, in
 * constructor order, to newInstance. Besides app services it takes a SharedPreferences object and
 * the Application, both resolved like the rest on each get. No provider is read until get runs,
 * and every get builds a new view model.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.darkmode.api.ThemeManager;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.purchase.PurchasesComponent;
import ru.valvario.remoteconfig.api.RemoteConfig;

/**
 * Builds a FeedbackViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * PurchasesComponent and RemoteConfig here come from the purchase and remoteconfig.api packages,
   * not the common package the main-screen injectors use, so they are separate types despite equal
   * simple names.
   */
  private final Provider<PurchasesComponent> purchasesComponentProvider;
  private final Provider<AuthInterface> authInterfaceProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;
  /**
   * The feedback preferences provider yields a plain SharedPreferences; which preferences it holds
   * is decided where that provider is bound, not here.
   */
  private final Provider<SharedPreferences> feedbackPreferencesProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;
  private final Provider<ThemeManager> themeManagerProvider;
  /**
   * The Application comes from its own provider; the factory holds no Context of its own.
   */
  private final Provider<Application> applicationProvider;

  public FeedbackViewModel_Factory(Provider<PurchasesComponent> purchasesComponentProvider, Provider<AuthInterface> authInterfaceProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<SharedPreferences> feedbackPreferencesProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<ThemeManager> themeManagerProvider, Provider<Application> applicationProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.feedbackPreferencesProvider = feedbackPreferencesProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // All seven providers are read left to right before the constructor runs; a failure in any one
    // means no view model is created.
    return newInstance(purchasesComponentProvider.get(), authInterfaceProvider.get(), remoteConfigProvider.get(), feedbackPreferencesProvider.get(), rbcAnalyticsProvider.get(), themeManagerProvider.get(), applicationProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<PurchasesComponent> purchasesComponentProvider, Provider<AuthInterface> authInterfaceProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<SharedPreferences> feedbackPreferencesProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<ThemeManager> themeManagerProvider, Provider<Application> applicationProvider) {
    return new FeedbackViewModel_Factory(purchasesComponentProvider, authInterfaceProvider, remoteConfigProvider, feedbackPreferencesProvider, rbcAnalyticsProvider, themeManagerProvider, applicationProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static FeedbackViewModel newInstance(PurchasesComponent purchasesComponent, AuthInterface authInterface, RemoteConfig remoteConfig, SharedPreferences feedbackPreferences, RbcAnalytics rbcAnalytics, ThemeManager themeManager, Application application) {
    // Passes arguments through unchanged; the parameter order here is the only contract with the
    // constructor.
    return new FeedbackViewModel(purchasesComponent, authInterface, remoteConfig, feedbackPreferences, rbcAnalytics, themeManager, application);
  }
}
