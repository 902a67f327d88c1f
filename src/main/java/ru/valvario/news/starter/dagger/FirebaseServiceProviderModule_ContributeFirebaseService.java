/*
 * Registers RbcFirebaseMessagingService for member injection by adding its subcomponent builder to
 * a class-keyed map of injector factories for Service subclasses, so this entry lives apart from
 * receiver and fragment entries.
 */
package ru.valvario.news.starter.dagger;

import android.app.Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService;

@Module(subcomponents = FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.class)
public abstract class FirebaseServiceProviderModule_ContributeFirebaseService {

    private FirebaseServiceProviderModule_ContributeFirebaseService() {
    }

    @Binds
    @IntoMap
    @ClassKey(RbcFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(RbcFirebaseMessagingServiceSubcomponent.Builder builder);

    /**
     * The subcomponent has no modules, so the service sees only bindings from the parent
     * component.
     */
    @Subcomponent
    public interface RbcFirebaseMessagingServiceSubcomponent extends AndroidInjector<RbcFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RbcFirebaseMessagingService> {
        }
    }
}
