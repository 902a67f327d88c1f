/*
 * Dagger module that declares the subcomponent that injects ProfileFragmentView. It binds that
 * subcomponent's builder as the injector factory for the class, so dagger.android can find the
 * factory by fragment class.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.ProfileFragmentView;

@Module(subcomponents = FragmentProviderModule_ContributeProfileFragmentView.ProfileFragmentViewSubcomponent.class)
public abstract class FragmentProviderModule_ContributeProfileFragmentView {
    private FragmentProviderModule_ContributeProfileFragmentView() {
    }

    /**
     * The builder goes into the multibound map under the key ProfileFragmentView.class, and that
     * key is what the lookup uses at injection time.
     */
    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(ProfileFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentViewSubcomponent.Builder builder);

    /**
     * Besides the parent's bindings, this subcomponent installs ProfileFragmentModule.
     */
    @Subcomponent(modules = ProfileFragmentModule.class)
    public interface ProfileFragmentViewSubcomponent extends AndroidInjector<ProfileFragmentView> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragmentView> {
        }

    }
}
