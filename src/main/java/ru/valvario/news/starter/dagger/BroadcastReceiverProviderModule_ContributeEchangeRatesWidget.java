/*
 * Wires member injection for ExchangeRatesWidget receivers. The module declares
 * ExchangeRatesWidgetSubcomponent, and its abstract binding puts that subcomponent's Builder into
 * the map of BroadcastReceiver injector factories under the ExchangeRatesWidget class key. An
 * AndroidInjector lookup for that class finds the Builder there and creates the subcomponent that
 * injects the widget.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.ExchangeRatesWidget;

@dagger.Module(
  subcomponents =
      BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
          .ExchangeRatesWidgetSubcomponent.class
)
public abstract class BroadcastReceiverProviderModule_ContributeEchangeRatesWidget {
  /**
   * The private constructor stops instances, since the class only serves as a module declaration.
   */
  private BroadcastReceiverProviderModule_ContributeEchangeRatesWidget() {}

  /**
   * Adds the subcomponent builder to the map of BroadcastReceiver injector factories.
   * Keyed by ExchangeRatesWidget.
   */
  @Binds
  @IntoMap
  @ClassKey(ExchangeRatesWidget.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      ExchangeRatesWidgetSubcomponent.Builder builder);

  @Subcomponent
  public interface ExchangeRatesWidgetSubcomponent extends AndroidInjector<ExchangeRatesWidget> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExchangeRatesWidget> {}
  }
}
