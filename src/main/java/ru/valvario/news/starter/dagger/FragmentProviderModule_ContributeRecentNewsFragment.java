/*
 * Wires RecentNewsFragment into Dagger's fragment injector map: its class maps to a builder that
 * creates a subcomponent per injection, seeded with that fragment and extended by
 * RecentNewsFragmentModule.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.recent_news.RecentNewsFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeRecentNewsFragment {
    private FragmentProviderModule_ContributeRecentNewsFragment() {}

    /**
     * The entry's key is the concrete fragment class, so a subclass of RecentNewsFragment needs
     * its own entry to be found.
     */
    @Binds
    @IntoMap
    @FragmentKey(RecentNewsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RecentNewsFragmentSubcomponent.Builder builder);

    /**
     * RecentNewsFragmentModule's bindings are scoped to this child subcomponent and do not leak
     * into the parent.
     */
    @Subcomponent(modules = RecentNewsFragmentModule.class)
    public interface RecentNewsFragmentSubcomponent extends AndroidInjector<RecentNewsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecentNewsFragment> {}
    }
}
