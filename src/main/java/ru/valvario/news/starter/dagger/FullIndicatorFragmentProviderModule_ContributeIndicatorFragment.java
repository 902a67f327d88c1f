/*
 * Registers IndicatorFragmentView for injection: its class is the map key, and the value is a
 * builder that takes the fragment instance and builds a module-less subcomponent for it.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;

@dagger.Module(subcomponents = FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.class)
public abstract class FullIndicatorFragmentProviderModule_ContributeIndicatorFragment {
    /**
     * Private constructor: this abstract module is only read by Dagger, not instantiated.
     */
    private FullIndicatorFragmentProviderModule_ContributeIndicatorFragment() {}

    /**
     * FragmentKey from dagger.android.support requires an androidx Fragment subclass, matching the
     * map's Fragment-bounded value type.
     */
    @Binds
    @IntoMap
    @FragmentKey(IndicatorFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(IndicatorFragmentViewSubcomponent.Builder builder);

    /**
     * With no modules, IndicatorFragmentView is injected only from parent bindings plus its own
     * seeded instance.
     */
    @Subcomponent
    public interface IndicatorFragmentViewSubcomponent
            extends AndroidInjector<IndicatorFragmentView> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<IndicatorFragmentView> {}
    }
}
