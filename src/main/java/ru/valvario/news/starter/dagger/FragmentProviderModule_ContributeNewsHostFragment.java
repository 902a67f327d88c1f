/*
 * Wires NewsHostFragment into Dagger's fragment injector map, so a lookup by the fragment's class
 * yields a builder that creates a subcomponent bound to that one instance.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.news_screen.NewsHostFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeNewsHostFragment {
    private FragmentProviderModule_ContributeNewsHostFragment() {}

    /**
     * Binds the builder as the map value; the wildcard return type lets builders for different
     * fragment classes share one map.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewsHostFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewsHostFragmentSubcomponent.Builder builder);

    /**
     * NewsHostNestedFragmentsProviderModule is installed only here, so its bindings reach this
     * fragment and any child subcomponents it declares, never the parent.
     */
    @Subcomponent(modules = NewsHostNestedFragmentsProviderModule.class)
    public interface NewsHostFragmentSubcomponent extends AndroidInjector<NewsHostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsHostFragment> {}
    }
}
