/*
 * Contributes QuotesAndNewsMediumWidget to the receiver injector map: the key is the widget class
 * and the value is the builder of the nested subcomponent, which creates an AndroidInjector for
 * one widget instance at a time.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget {

    private BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuotesAndNewsMediumWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesAndNewsMediumWidgetSubcomponent.Builder builder);

    /**
     * Declares no modules of its own, so the widget can only receive bindings already visible in
     * the parent component.
     */
    @Subcomponent
    public interface QuotesAndNewsMediumWidgetSubcomponent extends AndroidInjector<QuotesAndNewsMediumWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget> {
        }
    }
}
