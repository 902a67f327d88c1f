/*
 * Makes RecoveryPasswordFragment injectable: its class maps to a subcomponent builder that is
 * seeded with the fragment and builds the injector for it.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeRecoveryPasswordFragment {
    private FragmentProviderModule_ContributeRecoveryPasswordFragment() {}

    /**
     * A duplicate RecoveryPasswordFragment key in the same component makes the Dagger build fail.
     */
    @Binds
    @IntoMap
    @FragmentKey(RecoveryPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RecoveryPasswordFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed, so the fragment's dependencies must all be bound in the parent
     * component; the fragment instance itself is also bindable after seeding.
     */
    @Subcomponent
    public interface RecoveryPasswordFragmentSubcomponent extends AndroidInjector<RecoveryPasswordFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<RecoveryPasswordFragment> {}
    }
}
