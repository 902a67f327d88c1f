/*
 * Registers how NewsSmallWidget receivers get their dependencies: the abstract binding puts this
 * module's subcomponent builder into a map of broadcast-receiver injector factories keyed by the
 * receiver's class, and the nested subcomponent performs the member injection.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.widget.NewsSmallWidget;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeNewsSmallWidget {

    /**
     * Private, so the module is never instantiated; its only member is an abstract binding.
     */
    private BroadcastReceiverProviderModule_ContributeNewsSmallWidget() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewsSmallWidget.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(NewsSmallWidgetSubcomponent.Builder builder);

    @Subcomponent
    public interface NewsSmallWidgetSubcomponent extends AndroidInjector<NewsSmallWidget> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ru.valvario.news.starter.widget.NewsSmallWidget> {
        }
    }
}
