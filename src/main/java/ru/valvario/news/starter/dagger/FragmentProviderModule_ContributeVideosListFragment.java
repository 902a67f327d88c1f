/*
 * Makes VideosListFragment injectable: its class maps to the builder of a subcomponent that
 * installs VideosListFragmentModule and is seeded with the fragment on each injection.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeVideosListFragment {
    private FragmentProviderModule_ContributeVideosListFragment() {}

    /**
     * Binding the builder into the map is what lets a lookup by VideosListFragment.class find an
     * injector; without this entry, none is in the map for that class.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideosListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VideosListFragmentSubcomponent.Builder builder);

    /**
     * VideosListFragmentModule's bindings are visible only here, added to what the parent
     * component supplies.
     */
    @Subcomponent(modules = VideosListFragmentModule.class)
    public interface VideosListFragmentSubcomponent
            extends AndroidInjector<VideosListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideosListFragment> {}
    }
}
