/*
 * Registers CentralNewsFragment for injection: FragmentKey places this module's subcomponent
 * builder in the map of androidx fragment injector factories, and the subcomponent it builds
 * injects one fragment instance.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.news_screen.CentralNewsFragment;

@Module(subcomponents = FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeCentralNewsFragment {

    private FragmentProviderModule_ContributeCentralNewsFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(CentralNewsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CentralNewsFragmentSubcomponent.Builder builder);

    /**
     * CentralNewsFragmentModule is installed only in this subcomponent, so its bindings exist per
     * fragment injection and are not visible to the parent.
     */
    @Subcomponent(modules = CentralNewsFragmentModule.class)
    public interface CentralNewsFragmentSubcomponent extends AndroidInjector<CentralNewsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CentralNewsFragment> {
        }
    }
}
