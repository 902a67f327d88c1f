/*
 * Dagger module that declares the subcomponent that injects SubscriptionAnonsDialogFragment. It
 * registers that subcomponent's builder in the multibound map of fragment injector factories,
 * keyed by the fragment class, and dagger.android looks it up there when the dialog is injected.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.notice.SubscriptionAnonsDialogFragment;

@Module(subcomponents = FragmentProviderModule_ContributeSubscriptionAnonsDialog.SubscriptionAnonsDialogFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeSubscriptionAnonsDialog {
    /**
     * The constructor is private because the abstract class serves only as a module declaration.
     */
    private FragmentProviderModule_ContributeSubscriptionAnonsDialog() {}

    /**
     * Provides, that can be used as dependency for another instance, connected with given class.
     */
    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(SubscriptionAnonsDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SubscriptionAnonsDialogFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so injection draws only on bindings the parent component exposes.
     */
    @Subcomponent
    public interface SubscriptionAnonsDialogFragmentSubcomponent extends AndroidInjector<SubscriptionAnonsDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriptionAnonsDialogFragment> { }
    }
}
