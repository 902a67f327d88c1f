/*
 * Adds ProfileFragment to the fragment injector map, keyed by its class, with a subcomponent
 * builder as the value that produces the injector for one fragment instance.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeProfileFragment {
    private FragmentProviderModule_ContributeProfileFragment() {}

    /**
     * Looking up ProfileFragment.class in the map returns this builder; a fragment class without
     * an entry has no injector in the map.
     */
    @Binds
    @IntoMap
    @FragmentKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

    /**
     * ProfileFragmentModule is installed only in this child subcomponent, not in the parent.
     */
    @Subcomponent(modules = ProfileFragmentModule.class)
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
    }
}
