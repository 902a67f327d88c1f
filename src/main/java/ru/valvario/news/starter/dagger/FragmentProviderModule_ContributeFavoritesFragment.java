/*
 * Registers FavoritesFragment in the fragment injector map, with the nested subcomponent's builder
 * as the factory that creates an injector for each fragment instance.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.favorites.FavoritesFragment;

@Module(subcomponents = FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeFavoritesFragment {

    private FragmentProviderModule_ContributeFavoritesFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FavoritesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Builder builder);

    /**
     * FavoritesFragmentsProviderModule is installed here, so its bindings are available only while
     * injecting a FavoritesFragment and can still reach the parent's bindings.
     */
    @Subcomponent(modules = FavoritesFragmentsProviderModule.class)
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {
        }
    }
}
