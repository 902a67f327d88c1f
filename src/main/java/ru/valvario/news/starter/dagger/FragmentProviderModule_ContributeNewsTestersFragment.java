/*
 * Makes TestersFragment injectable by adding its subcomponent builder to the fragment injector map
 * under the fragment's class.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.TestersFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeNewsTestersFragment {
    /**
     * Never instantiated: Dagger reads this abstract module only for its annotations.
     */
    private FragmentProviderModule_ContributeNewsTestersFragment() {}

    /**
     * The builder is seeded with the TestersFragment instance before build, so the fragment itself
     * is available as a binding inside the subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(TestersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(TestersFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so every dependency of TestersFragment must come from the parent
     * component.
     */
    @Subcomponent
    public interface TestersFragmentSubcomponent
            extends AndroidInjector<TestersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TestersFragment> {}
    }
}
