/*
 * Makes WiFiReceiver injectable through a map of broadcast-receiver injector factories keyed by
 * class; the nested subcomponent's builder is bound as the factory, and the subcomponent injects
 * one WiFiReceiver.
 */
package ru.valvario.news.starter.dagger;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.common.WiFiReceiver;

@Module(subcomponents = BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.class)
public abstract class BroadcastReceiverProviderModule_ContributeWiFiReceiver {

    private BroadcastReceiverProviderModule_ContributeWiFiReceiver() {
    }

    /**
     * Binds rather than provides: the builder is reused as the factory type with no wrapper code.
     */
    @Binds
    @IntoMap
    @ClassKey(WiFiReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(WiFiReceiverSubcomponent.Builder builder);

    @Subcomponent
    public interface WiFiReceiverSubcomponent extends AndroidInjector<WiFiReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WiFiReceiver> {
        }
    }
}
