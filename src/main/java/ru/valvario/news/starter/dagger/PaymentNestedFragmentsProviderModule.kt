/*
 * Dagger Android module that declares injector subcomponents for three payment-screen fragments.
 * Each @ContributesAndroidInjector method makes Dagger generate a subcomponent and register its
 * factory, so that fragment type can be injected at runtime.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.payment_purchase_screen.YesSubscriptionNoProlFragmentView
import ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription.OfferSubscriptionFragment
import ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription.OfferSubscriptionProblemFragment

@Module
abstract class PaymentNestedFragmentsProviderModule {

    /**
     * The return type picks the fragment being injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeYesSubscriptionNoProlFragment(): YesSubscriptionNoProlFragmentView

    @ContributesAndroidInjector
    abstract fun contributeOfferSubscriptionProblemFragment(): OfferSubscriptionProblemFragment

    @ContributesAndroidInjector
    abstract fun contributeOfferSubscriptionFragment(): OfferSubscriptionFragment
}
