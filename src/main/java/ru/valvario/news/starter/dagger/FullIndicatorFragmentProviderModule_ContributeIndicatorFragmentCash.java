/*
 * Wires IndicatorFragmentViewCASH into the fragment injector map: its class selects the builder
 * below, which is seeded with that fragment and builds a subcomponent without modules of its own.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;

@dagger.Module(subcomponents = FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.class)
public abstract class FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash {
    private FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash() {}

    /**
     * The key is the exact class IndicatorFragmentViewCASH, separate from any entry for
     * IndicatorFragmentView, so each needs its own binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(IndicatorFragmentViewCASH.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(IndicatorFragmentViewCASHSubcomponent.Builder builder);

    /**
     * This subcomponent lists no modules, so all of the fragment's dependencies must be bound in
     * the parent component.
     */
    @Subcomponent
    public interface IndicatorFragmentViewCASHSubcomponent
            extends AndroidInjector<IndicatorFragmentViewCASH> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<IndicatorFragmentViewCASH> {}
    }
}
