/*
 * Contributes the injector for UserInfoFragment: the class key picks the builder below, and the
 * subcomponent it builds installs UserInfoFragmentModule on top of the parent's bindings.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeUserInfoFragment {
    private FragmentProviderModule_ContributeUserInfoFragment() {}

    /**
     * The wildcard factory type lets this builder sit in the same map as the builders for every
     * other fragment class.
     */
    @Binds
    @IntoMap
    @FragmentKey(UserInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Builder builder);

    /**
     * Each injection gets its own subcomponent instance, so nothing from UserInfoFragmentModule is
     * shared between two UserInfoFragment instances unless the parent binds it.
     */
    @Subcomponent(modules = UserInfoFragmentModule.class)
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {}
    }
}
