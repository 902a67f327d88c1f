/*
 * Enables member injection of ConfirmationFragment: its class is the key and the nested
 * subcomponent's builder the value in the androidx fragment injector map.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;

@Module(subcomponents = FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeConfirmationFragment {

    /**
     * Private constructor: the module is only read for its bindings, never instantiated.
     */
    private FragmentProviderModule_ContributeConfirmationFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ConfirmationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConfirmationFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules, so only parent-component bindings can satisfy the fragment's injected
     * members.
     */
    @Subcomponent
    public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationFragment> {
        }
    }
}
