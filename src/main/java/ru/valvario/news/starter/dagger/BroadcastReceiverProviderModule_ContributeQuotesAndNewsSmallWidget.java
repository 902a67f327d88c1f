/*
 * Maps QuotesAndNewsSmallWidget to an injector factory for broadcast receivers; the binding's
 * value is the subcomponent builder declared below, and the module itself lists that subcomponent
 * so the enclosing component knows to build it.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget {

    private BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget() {
    }

    /**
     * IntoMap with ClassKey contributes one entry; a second binding with the same key in the same
     * component would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotesAndNewsSmallWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(QuotesAndNewsSmallWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface QuotesAndNewsSmallWidgetSubcomponent extends AndroidInjector<QuotesAndNewsSmallWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget> {
        }
    }
}
