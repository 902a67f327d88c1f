/*
 * Registers EntryFragment in a fragment injector map keyed by its class; the builder value creates
 * a subcomponent seeded with the fragment that resolves its dependencies from the enclosing
 * component.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.auth_screen.EntryFragment;

@dagger.Module(subcomponents = LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.class)
public abstract class LoginNestedFragmentProviderModule_ContributeEntryFragment {
    private LoginNestedFragmentProviderModule_ContributeEntryFragment() {}

    /**
     * Dagger passes in the subcomponent builder; the EntryFragment key may appear only once in the
     * component that installs this module.
     */
    @Binds
    @IntoMap
    @FragmentKey(EntryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EntryFragmentSubcomponent.Builder builder);

    /**
     * With no modules, every dependency of EntryFragment comes from the parent component.
     */
    @Subcomponent
    public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EntryFragment> {}
    }
}
