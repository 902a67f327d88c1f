/*
 * Makes KeyIndicatorsSettingsFragment injectable: its class keys an entry in the androidx fragment
 * injector map whose value is the nested subcomponent builder, and that subcomponent installs
 * KeyIndicatorsSettingsFragmentProviderModule for the fragment's own bindings.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;

@Module(subcomponents = FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment {

    private FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment() {
    }

    /**
     * The map key is the exact fragment class, so only instances of KeyIndicatorsSettingsFragment
     * itself are injected through this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(KeyIndicatorsSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KeyIndicatorsSettingsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = KeyIndicatorsSettingsFragmentProviderModule.class)
    public interface KeyIndicatorsSettingsFragmentSubcomponent extends AndroidInjector<KeyIndicatorsSettingsFragment> {
        /**
         * The inherited seedInstance supplies the fragment before build, making the fragment
         * itself injectable within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KeyIndicatorsSettingsFragment> {
        }
    }
}
