/*
 * Pairs a view that shows a price, its period and whether a trial is available with a presenter
 * that binds and unbinds that view, starts a purchase and receives its result.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription;

import android.content.Intent;
import android.content.IntentSender;

import ru.valvario.news.starter.view.payment_purchase_screen.BasePresenter;

public interface OfferSubscriptionContract {
    interface View {
        void setPrice(String price, String pricePeriod, Boolean trialAvailable);
    }
    interface Presenter extends BasePresenter {
        void bindView(View view);
        void unbindView();
        IntentSender buy();
        void resultPurchase(Intent data);
    }
}
