/*
 * Registers PushPromotionViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of strings.
 */
package ru.valvario.news.starter.view.push_promotion_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushPromotionViewModel_HiltModules {
  /**
   * Private constructors here and in both modules stop instantiation, since the modules only carry
   * annotations and static or abstract members.
   */
  private PushPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel")
    public abstract ViewModel binds(PushPromotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the StringKey in BindsModule name the same class and must be changed
      // together.
      return "ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel";
    }
  }
}
