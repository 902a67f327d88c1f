/*
 * Dagger module that declares the subcomponent that injects YesSubscriptionNoProlFragmentView. It
 * binds that subcomponent's builder into the fragment injector map under the view's class, where
 * dagger.android looks up the injector for this fragment.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.payment_purchase_screen.YesSubscriptionNoProlFragmentView;

@Module(subcomponents = PaymentNestedFragmentsProviderModule_ContributeYesSubscriptionNoProlFragment.YesSubscriptionNoProlFragmentViewSubcomponent.class)
public abstract class PaymentNestedFragmentsProviderModule_ContributeYesSubscriptionNoProlFragment {
    private PaymentNestedFragmentsProviderModule_ContributeYesSubscriptionNoProlFragment() {}

    /**
     * Entries in this map are keyed by fragment class, so this builder is chosen only for
     * YesSubscriptionNoProlFragmentView.
     */
    @Binds
    @IntoMap
    @FragmentKey(YesSubscriptionNoProlFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(YesSubscriptionNoProlFragmentViewSubcomponent.Builder builder);

    /**
     * No modules are listed, so every dependency must come from bindings the parent component
     * exposes.
     */
    @Subcomponent
    public interface YesSubscriptionNoProlFragmentViewSubcomponent extends AndroidInjector<YesSubscriptionNoProlFragmentView> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<YesSubscriptionNoProlFragmentView> { }
    }
}
