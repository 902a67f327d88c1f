/*
 * Exposes the UserSubscriptionViewModel key string as a Factory. get delegates to the static
 * provide, which returns KeyModule.provide() after a non-null check that throws if the module
 * yields null.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  // Java class initialization creates INSTANCE on the first create call, giving one shared factory
  // without explicit locking.
  private static final class InstanceHolder {
    private static final UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
