/*
 * Connects PaymentPurchaseFragment to Dagger's fragment injection: the fragment's class is the map
 * key, and the value is the builder for a subcomponent that installs
 * PaymentPurchaseFragmentModule.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributePaymentPurchaseFragment {
    private FragmentProviderModule_ContributePaymentPurchaseFragment() {}

    /**
     * Binds rather than provides, so no builder code is written by hand; Dagger hands over the
     * subcomponent builder it creates itself.
     */
    @Binds
    @IntoMap
    @FragmentKey(PaymentPurchaseFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PaymentPurchaseFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds a new instance of this subcomponent, so unscoped objects from
     * PaymentPurchaseFragmentModule are not kept between fragment instances.
     */
    @Subcomponent(modules = PaymentPurchaseFragmentModule.class)
    public interface PaymentPurchaseFragmentSubcomponent extends AndroidInjector<PaymentPurchaseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentPurchaseFragment> {}
    }
}
