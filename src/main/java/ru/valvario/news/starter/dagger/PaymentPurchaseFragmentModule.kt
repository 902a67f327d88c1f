/*
 * Maps IPaymentPurchasePresenter to PaymentPurchasePresenter for the payment purchase fragment's
 * subcomponent, declared in FragmentProviderModule.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.payment_purchase_screen.IPaymentPurchasePresenter
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchasePresenter

@Module
abstract class PaymentPurchaseFragmentModule {

    @Binds
    abstract fun providePaymentPurchasePresenter(presenter: PaymentPurchasePresenter): IPaymentPurchasePresenter
}
