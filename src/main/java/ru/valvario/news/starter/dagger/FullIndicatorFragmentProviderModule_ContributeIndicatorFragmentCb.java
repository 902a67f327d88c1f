/*
 * Makes IndicatorFragmentViewCB injectable by mapping its class to the builder of a subcomponent
 * that is built anew for each injection and seeded with that fragment.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;

@dagger.Module(subcomponents = FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.class)
public abstract class FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb {
    private FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb() {}

    /**
     * A duplicate IndicatorFragmentViewCB key in the same component makes the build fail; entries
     * for other indicator fragment classes do not conflict.
     */
    @Binds
    @IntoMap
    @FragmentKey(IndicatorFragmentViewCB.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(IndicatorFragmentViewCBSubcomponent.Builder builder);

    /**
     * No modules are installed here, so this subcomponent adds only the seeded fragment to the
     * parent component's bindings.
     */
    @Subcomponent
    public interface IndicatorFragmentViewCBSubcomponent
            extends AndroidInjector<IndicatorFragmentViewCB> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<IndicatorFragmentViewCB> {}
    }
}
