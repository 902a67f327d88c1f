/*
 * Registers UserSubscriptionViewModel with the dependency graph in two parts. BindsModule puts the
 * injected instance into a ViewModel map under its fully qualified class name, and KeyModule adds
 * that same name to a string set.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSubscriptionViewModel_HiltModules {
  private UserSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel")
    public abstract ViewModel binds(UserSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Text is identical to the map key above; the two must stay in step for the set to name the
      // map entry.
      return "ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel";
    }
  }
}
