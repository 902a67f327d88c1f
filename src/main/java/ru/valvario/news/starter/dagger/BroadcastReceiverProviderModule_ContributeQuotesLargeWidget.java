/*
 * Lets QuotesLargeWidget receivers be member-injected: the class-keyed map entry points to this
 * subcomponent's builder, and the subcomponent, as an AndroidInjector of that widget, injects
 * whatever instance it is built for.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesLargeWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesLargeWidget {

    private BroadcastReceiverProviderModule_ContributeQuotesLargeWidget() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuotesLargeWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesLargeWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface QuotesLargeWidgetSubcomponent extends AndroidInjector<QuotesLargeWidget> {
        /**
         * Extends AndroidInjector.Builder, which takes the widget instance as a seed before build,
         * so no extra setters are needed here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesLargeWidget> {
        }
    }
}
