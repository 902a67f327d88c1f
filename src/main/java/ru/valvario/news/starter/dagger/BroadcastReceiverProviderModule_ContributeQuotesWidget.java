/*
 * Registers an injector factory keyed by QuotesSmallWidget in the broadcast-receiver map; the
 * value is the nested subcomponent's builder, which yields an injector for one QuotesSmallWidget
 * instance.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesSmallWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesWidget {

    /**
     * The private constructor keeps the abstract module from being created or extended elsewhere.
     */
    private BroadcastReceiverProviderModule_ContributeQuotesWidget() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuotesSmallWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesSmallWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface QuotesSmallWidgetSubcomponent extends AndroidInjector<QuotesSmallWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesSmallWidget> {
        }
    }
}
