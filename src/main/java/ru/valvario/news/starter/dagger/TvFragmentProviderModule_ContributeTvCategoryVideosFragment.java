/*
 * Makes TvCategoryVideosFragment injectable through dagger.android by registering a subcomponent
 * and mapping that subcomponent's builder under the fragment's class. When the fragment is
 * injected, the map lookup finds this builder. The builder creates a subcomponent from
 * TvVideosPresenterModule, which then injects the fragment's members.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment;

@dagger.Module(subcomponents = {TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.class})
public abstract class TvFragmentProviderModule_ContributeTvCategoryVideosFragment {

    // This uses the same TvVideosPresenterModule as TvVideosFragment, so both fragments receive
    // bindings from the same module, each in its own subcomponent.
    @Subcomponent(modules = TvVideosPresenterModule.class)
    public interface TvCategoryVideosFragmentSubcomponent extends AndroidInjector<TvCategoryVideosFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TvCategoryVideosFragment> {

        }
    }

    // A private constructor on the abstract module prevents creating or subclassing it; only its
    // annotations matter.
    private TvFragmentProviderModule_ContributeTvCategoryVideosFragment() {
    }

    // Binds the builder into the fragment injector map, keyed by TvCategoryVideosFragment.
    @Binds
    @IntoMap
    @FragmentKey(TvCategoryVideosFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TvCategoryVideosFragmentSubcomponent.Builder builder);
}
