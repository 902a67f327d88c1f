/*
 * Wires QuotesMediumWidget into receiver injection by placing this module's subcomponent builder
 * in the map of injector factories under the widget's class.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesMediumWidget;

/**
 * Listing the subcomponent here attaches it to whatever component installs this module; without it
 * the builder referenced by the binding would have no source.
 */
@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesMediumWidget {

    private BroadcastReceiverProviderModule_ContributeQuotesMediumWidget() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuotesMediumWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesMediumWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface QuotesMediumWidgetSubcomponent extends AndroidInjector<QuotesMediumWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesMediumWidget> {
        }
    }
}
