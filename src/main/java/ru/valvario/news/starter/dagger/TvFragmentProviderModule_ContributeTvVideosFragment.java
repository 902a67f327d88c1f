/*
 * Registers TvVideosFragment with dagger.android. A subcomponent using TvVideosPresenterModule is
 * declared here. Its builder is bound into the fragment injector map by the fragment class, and
 * the injector uses that builder to build a subcomponent and inject each TvVideosFragment
 * instance.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.tv.TvVideosFragment;

@dagger.Module(subcomponents = {TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.class})
public abstract class TvFragmentProviderModule_ContributeTvVideosFragment {

    // A new subcomponent is built for each fragment instance injected, so bindings from
    // TvVideosPresenterModule are resolved per fragment.
    @Subcomponent(modules = TvVideosPresenterModule.class)
    public interface TvVideosFragmentSubcomponent extends AndroidInjector<TvVideosFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TvVideosFragment> {
        }
    }

    // The private constructor stops anyone from creating or outside-subclassing this abstract
    // module.
    private TvFragmentProviderModule_ContributeTvVideosFragment() {
    }

    // Binds the builder into the fragment injector map, keyed by TvVideosFragment.
    @Binds
    @IntoMap
    @FragmentKey(TvVideosFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TvVideosFragmentSubcomponent.Builder builder);
}
