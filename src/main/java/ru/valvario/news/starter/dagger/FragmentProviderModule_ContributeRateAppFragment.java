/*
 * Registers RateAppFragment for injection by mapping its class to the builder of a subcomponent
 * that lists no modules.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeRateAppFragment {
    /**
     * Private and never called; the abstract module exists only for Dagger to read its
     * annotations.
     */
    private FragmentProviderModule_ContributeRateAppFragment() {}

    /**
     * The map value is the builder, which is seeded with the RateAppFragment before building the
     * injector.
     */
    @Binds
    @IntoMap
    @FragmentKey(RateAppFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RateAppFragmentSubcomponent.Builder builder);

    /**
     * Lacking its own modules, this subcomponent resolves each dependency of RateAppFragment from
     * the parent component.
     */
    @Subcomponent
    public interface RateAppFragmentSubcomponent extends AndroidInjector<RateAppFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RateAppFragment> {}
    }
}
