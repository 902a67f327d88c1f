/*
 * Dagger module that declares the subcomponent that injects OfferSubscriptionProblemFragment. It
 * adds the subcomponent's builder to the multibound fragment injector map under that class key, so
 * dagger.android can find the right injector when the fragment is injected.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription.OfferSubscriptionProblemFragment;

@Module(subcomponents = PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionProblemFragment.OfferSubscriptionProblemFragmentSubcomponent.class)
public abstract class PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionProblemFragment {
    private PaymentNestedFragmentsProviderModule_ContributeOfferSubscriptionProblemFragment() {}

    /**
     * The key OfferSubscriptionProblemFragment.class selects this builder; a fragment of another
     * class never reaches this factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(OfferSubscriptionProblemFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OfferSubscriptionProblemFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent installs no modules, so the fragment receives only bindings from the parent
     * component.
     */
    @Subcomponent
    public interface OfferSubscriptionProblemFragmentSubcomponent extends AndroidInjector<OfferSubscriptionProblemFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfferSubscriptionProblemFragment> { }
    }
}
