/*
 * Registers VideosFragment in the fragment injector map, keyed by its class, with a builder that
 * creates a subcomponent installing VideosFragmentModule.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.video_screen.VideosFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeVideosFragment {
    private FragmentProviderModule_ContributeVideosFragment() {}

    /**
     * Dagger supplies the builder argument itself; the map key must be unique within the
     * component.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideosFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VideosFragmentSubcomponent.Builder builder);

    /**
     * VideosFragmentModule applies only within this subcomponent; the seeded VideosFragment is
     * also available as a binding there.
     */
    @Subcomponent(modules = VideosFragmentModule.class)
    public interface VideosFragmentSubcomponent extends AndroidInjector<VideosFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideosFragment> {}
    }
}
