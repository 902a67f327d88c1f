/*
 * Registers FullIndicatorsWidgetFragment for injection by mapping its class to this subcomponent's
 * builder among the androidx fragment injector factories. The subcomponent combines two modules,
 * so both sets of bindings are available when that fragment is injected.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;

@Module(subcomponents = FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeFullIndicatorsWidgetFragment {

    private FragmentProviderModule_ContributeFullIndicatorsWidgetFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FullIndicatorsWidgetFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FullIndicatorsWidgetFragmentSubcomponent.Builder builder);

    /**
     * Both modules share this subcomponent; a type bound in each of them, or in the parent as
     * well, would be a duplicate binding error.
     */
    @Subcomponent(modules = {
            FullIndicatorFragmentProviderModule.class,
            FullIndicatorModule.class
    })
    public interface FullIndicatorsWidgetFragmentSubcomponent extends AndroidInjector<FullIndicatorsWidgetFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FullIndicatorsWidgetFragment> {
        }
    }
}
