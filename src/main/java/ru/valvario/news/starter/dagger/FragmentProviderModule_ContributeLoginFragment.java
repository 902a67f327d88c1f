/*
 * Lets Dagger inject LoginFragment: a map entry keyed by its class points to a subcomponent
 * builder, which is seeded with the fragment instance and then builds the injector that fills its
 * fields.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.auth_screen.LoginFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeLoginFragment {
    private FragmentProviderModule_ContributeLoginFragment() {}

    /**
     * A second entry with the LoginFragment key in the same component fails the Dagger build, so
     * this class may be bound into the fragment injector map only once.
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    /**
     * Bindings from LoginNestedFragmentProviderModule are visible only inside this child
     * subcomponent, not in the parent component that installs this module.
     */
    @Subcomponent(modules = LoginNestedFragmentProviderModule.class)
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
