/*
 * Dagger module that declares the subcomponent that injects OfferSubscriptionFragment. It binds
 * that subcomponent's builder as the injector factory in the fragment map, keyed by the fragment
 * class, which dagger.android consults when the fragment is injected.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription.OfferSubscriptionFragment;

@Module(subcomponents = PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionFragment.OfferSubscriptionFragmentSubcomponent.class)
public abstract class PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionFragment {
    private PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionFragment() {}

    /**
     * The map key ties this builder to OfferSubscriptionFragment.class, so the lookup succeeds
     * only for that exact fragment class.
     */
    @Binds
    @IntoMap
    @FragmentKey(OfferSubscriptionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OfferSubscriptionFragmentSubcomponent.Builder builder);

    /**
     * No modules are declared, so injection relies entirely on the parent component's bindings.
     */
    @Subcomponent
    public interface OfferSubscriptionFragmentSubcomponent extends AndroidInjector<OfferSubscriptionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfferSubscriptionFragment> { }
    }
}
