/*
 * Wires member injection for NewsMediumWidget receivers. The module declares
 * NewsMediumWidgetSubcomponent, and its abstract binding adds that subcomponent's Builder to the
 * map of BroadcastReceiver injector factories under the NewsMediumWidget class key. An injector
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

import ru.valvario.news.starter.widget.NewsMediumWidget;

@dagger.Module(
  subcomponents =
      BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.class
)
public abstract class BroadcastReceiverProviderModule_ContributeNewsMediumWidget {
  /**
   * The private constructor stops instances, since the class only serves as a module declaration.
   */
  private BroadcastReceiverProviderModule_ContributeNewsMediumWidget() {}

  /**
   * Registers this builder in the BroadcastReceiver injector factory map.
   * Keyed by NewsMediumWidget.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsMediumWidget.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      NewsMediumWidgetSubcomponent.Builder builder);

  @Subcomponent
  public interface NewsMediumWidgetSubcomponent extends AndroidInjector<NewsMediumWidget> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsMediumWidget> {}
  }
}
