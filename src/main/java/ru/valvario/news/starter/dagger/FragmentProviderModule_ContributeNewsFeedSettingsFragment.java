/*
 * Registers an injector for NewsFeedSettingsFragment: Dagger maps the fragment's class to the
 * subcomponent builder below, and each injection seeds that builder with the fragment and builds a
 * fresh subcomponent.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeNewsFeedSettingsFragment {
    private FragmentProviderModule_ContributeNewsFeedSettingsFragment() {}

    /**
     * The key type must be a support-library Fragment subclass, because FragmentKey here comes
     * from dagger.android.support and the map is typed on androidx Fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewsFeedSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewsFeedSettingsFragmentSubcomponent.Builder builder);

    /**
     * With no modules listed, this subcomponent can supply only the parent's bindings and the
     * seeded fragment itself.
     */
    @Subcomponent
    public interface NewsFeedSettingsFragmentSubcomponent
            extends AndroidInjector<NewsFeedSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsFeedSettingsFragment> {}
    }
}
