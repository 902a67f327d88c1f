/*
 * Registers how NotificationSettingsFragment is injected: its class maps to the builder of a
 * subcomponent that installs NotificationSettingsFragmentModule, and that subcomponent is built
 * per injection with the fragment as its seed.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeNotificationSettingsFragment {
    private FragmentProviderModule_ContributeNotificationSettingsFragment() {}

    /**
     * If another module in the same component also binds this key, Dagger reports a duplicate map
     * key at build time.
     */
    @Binds
    @IntoMap
    @FragmentKey(NotificationSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NotificationSettingsFragmentSubcomponent.Builder builder);

    /**
     * NotificationSettingsFragmentModule's bindings exist only in this subcomponent, layered on
     * top of whatever the parent component provides.
     */
    @Subcomponent(modules = NotificationSettingsFragmentModule.class)
    public interface NotificationSettingsFragmentSubcomponent
            extends AndroidInjector<NotificationSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<NotificationSettingsFragment> {}
    }
}
