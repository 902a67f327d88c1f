/*
 * Dagger module that declares the subcomponent that injects TestersFragment. It places that
 * subcomponent's builder in the multibound fragment injector map, keyed by TestersFragment.class,
 * so dagger.android can resolve the injector from the fragment's class.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.menu.TestersFragment;

@Module(subcomponents = MenuNestedFragmentsProviderModule_ContributeTestersFragment.TestersFragmentSubcomponent.class)
public abstract class MenuNestedFragmentsProviderModule_ContributeTestersFragment {
    /**
     * The constructor is private, so the module cannot be instantiated from outside; Dagger reads
     * only its annotations.
     */
    private MenuNestedFragmentsProviderModule_ContributeTestersFragment() {
    }

    /**
     * Provides, that can be used as dependency for another instance, connected with given class.
     */
    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(TestersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TestersFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed here, so TestersFragment is injected solely from bindings the
     * parent component exposes.
     */
    @Subcomponent
    public interface TestersFragmentSubcomponent extends AndroidInjector<TestersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TestersFragment> {
        }
    }
}
