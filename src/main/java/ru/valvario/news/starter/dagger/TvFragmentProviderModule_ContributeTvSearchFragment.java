/*
 * Lets dagger.android inject TvSearchFragment. A subcomponent built from VideosListFragmentModule
 * is registered on this module. Its builder is placed in the fragment injector map under
 * TvSearchFragment's class, so injecting that fragment creates the subcomponent and fills its
 * fields.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.tv.TvSearchFragment;

@dagger.Module(subcomponents = {TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.class})
public abstract class TvFragmentProviderModule_ContributeTvSearchFragment {

    // TvSearchFragment takes its bindings from VideosListFragmentModule, not from the TV presenter
    // module used by the other TV fragments.
    @Subcomponent(modules = VideosListFragmentModule.class)
    public interface TvSearchFragmentSubcomponent extends AndroidInjector<TvSearchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TvSearchFragment> {
        }
    }

    // The constructor is private so the abstract module is never instantiated or subclassed
    // outside itself.
    private TvFragmentProviderModule_ContributeTvSearchFragment() {
    }

    // Binds the builder into the fragment injector map, keyed by TvSearchFragment.
    @Binds
    @IntoMap
    @FragmentKey(TvSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TvSearchFragmentSubcomponent.Builder builder);
}
