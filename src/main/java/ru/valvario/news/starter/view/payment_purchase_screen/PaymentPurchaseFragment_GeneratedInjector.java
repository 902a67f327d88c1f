/*
 * Single-method contract a dependency-injection component implements to fill
 * PaymentPurchaseFragment's injected fields.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

public interface PaymentPurchaseFragment_GeneratedInjector {
  void injectPaymentPurchaseFragment(PaymentPurchaseFragment paymentPurchaseFragment);
}
