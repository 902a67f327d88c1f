/*
 * Connects ChannelsListFragment to fragment injection by keying this subcomponent's builder under
 * the fragment class in the map of Fragment injector factories.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;

@Module(subcomponents = FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeChannelsListFragment {

    private FragmentProviderModule_ContributeChannelsListFragment() {
    }

    /**
     * Uses FragmentKey from the support package, matching the androidx Fragment bound type rather
     * than the platform Fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(ChannelsListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChannelsListFragmentSubcomponent.Builder builder);

    /**
     * ChannelsListFragmentModule adds bindings visible only inside this subcomponent, on top of
     * those inherited from the parent.
     */
    @Subcomponent(modules = ChannelsListFragmentModule.class)
    public interface ChannelsListFragmentSubcomponent extends AndroidInjector<ChannelsListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChannelsListFragment> {
        }
    }
}
