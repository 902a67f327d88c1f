/*
 * Lets Dagger inject RegistrationFragment: its class maps to a builder that takes the fragment
 * instance and builds a subcomponent as a child of whichever component installs this module.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.auth_screen.RegistrationFragment;

@dagger.Module(subcomponents = LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class LoginNestedFragmentProviderModule_ContributeRegistrationFragment {
    private LoginNestedFragmentProviderModule_ContributeRegistrationFragment() {}

    /**
     * The wildcard return type lets this builder share one map with the builders for other
     * fragment classes; a repeated key in that map fails the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(RegistrationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent has no modules, so it sees only the parent's bindings plus the seeded
     * RegistrationFragment.
     */
    @Subcomponent
    public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegistrationFragment> {}
    }
}
