package ru.valvario.news.starter.view.main_screen.profile;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.network.AuthInterface;

/**
 * Builds a FeedbackViewModel from five dependencies, including the SharedPreferences instance
 * bound for feedback and the Application.
 */
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Typed only as SharedPreferences, so which file it reads depends on the binding the component
   * supplies for this slot.
   */
  private final Provider<SharedPreferences> feedbackPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackViewModel_Factory(Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> feedbackPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.feedbackPreferencesProvider = feedbackPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Argument order must match the constructor: purchases, auth, remote config, preferences,
    // application.
    return newInstance(purchasesComponentProvider.get(), authInterfaceProvider.get(), remoteConfigProvider.get(), feedbackPreferencesProvider.get(), applicationProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> feedbackPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackViewModel_Factory(purchasesComponentProvider, authInterfaceProvider, remoteConfigProvider, feedbackPreferencesProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static FeedbackViewModel newInstance(PurchasesComponent purchasesComponent,
      AuthInterface authInterface, RemoteConfig remoteConfig,
      SharedPreferences feedbackPreferences, Application application) {
    return new FeedbackViewModel(purchasesComponent, authInterface, remoteConfig, feedbackPreferences, application);
  }
}
