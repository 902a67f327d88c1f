/*
 * Contributes InterestsFragment to the fragment injector map; the value is the builder of a
 * subcomponent that installs InterestsFragmentModule and injects one fragment per built injector.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.interests_screen.InterestsFragment;

@Module(subcomponents = FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeInterestsFragment {

    private FragmentProviderModule_ContributeInterestsFragment() {
    }

    /**
     * The abstract method is never called; the Binds annotation only tells the graph to expose the
     * builder as the factory for this key.
     */
    @Binds
    @IntoMap
    @FragmentKey(InterestsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InterestsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = InterestsFragmentModule.class)
    public interface InterestsFragmentSubcomponent extends AndroidInjector<InterestsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InterestsFragment> {
        }
    }
}
