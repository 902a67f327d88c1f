/*
 * Adds QuotesAndNewsLargeWidget to the class-keyed map of broadcast-receiver injector factories,
 * so an injector that looks up a receiver by its runtime class finds this subcomponent's builder
 * and uses it to fill the widget's injected members.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget {

    private BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget() {
    }

    /**
     * The builder is bound as the factory; the ClassKey must match the concrete receiver class
     * exactly, or the lookup misses.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotesAndNewsLargeWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesAndNewsLargeWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface QuotesAndNewsLargeWidgetSubcomponent extends AndroidInjector<QuotesAndNewsLargeWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget> {
        }
    }
}
