/*
 * Supplies the UserSubscriptionViewModel key string as a Factory. One stateless instance is
 * shared, and get() and provide() both return the KeyModule string.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription;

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
    // Throws a NullPointerException if the module method returns null, so the set never receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(UserSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only when create() first touches it, and JVM class
  // initialisation makes the single instance safe to create across threads.
  private static final class InstanceHolder {
    private static final UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
