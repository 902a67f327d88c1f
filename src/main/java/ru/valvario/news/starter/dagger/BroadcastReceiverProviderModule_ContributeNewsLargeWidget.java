/*
 * Wires member injection for NewsLargeWidget receivers. The module declares
 * NewsLargeWidgetSubcomponent, and its abstract binding adds that subcomponent's Builder to the
 * map of BroadcastReceiver injector factories under the NewsLargeWidget class key. An injector
 * lookup for that receiver class finds the Builder there and builds the subcomponent that injects
 * it.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.NewsLargeWidget;

@dagger.Module(
  subcomponents =
      BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.class
)
public abstract class BroadcastReceiverProviderModule_ContributeNewsLargeWidget {
  /**
   * The private constructor stops instances, since the class only serves as a module declaration.
   */
  private BroadcastReceiverProviderModule_ContributeNewsLargeWidget() {}

  /**
   * Adds this builder to the BroadcastReceiver injector factory map.
   * Keyed by NewsLargeWidget.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsLargeWidget.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      NewsLargeWidgetSubcomponent.Builder builder);

  @Subcomponent
  public interface NewsLargeWidgetSubcomponent extends AndroidInjector<NewsLargeWidget> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsLargeWidget> {}
  }
}
