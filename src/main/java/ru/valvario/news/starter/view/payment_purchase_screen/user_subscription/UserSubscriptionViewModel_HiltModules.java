/*
 * Registers UserSubscriptionViewModel with the dependency graph through two modules that both use
 * its fully qualified class name as the key. The outer class has a private constructor and only
 * groups the modules.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSubscriptionViewModel_HiltModules {
  private UserSubscriptionViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a String-keyed ViewModel map; this key must stay identical to the
     * string in KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.payment_purchase_screen.user_subscription.UserSubscriptionViewModel")
    public abstract ViewModel binds(UserSubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to a String set, so other code can check which view model keys the graph
     * provides.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "ru.valvario.news.starter.view.payment_purchase_screen.user_subscription.UserSubscriptionViewModel";
    }
  }
}
