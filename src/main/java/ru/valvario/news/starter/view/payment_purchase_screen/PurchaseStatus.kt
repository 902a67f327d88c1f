/*
 * Declares six subscription purchase states as enum constants, ending with ERROR and NONE.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

enum class PurchaseStatus {
    ACTIVE_SUBS, SUBS_OFFER, SUBS_UPDATE, BUY_SUBS_BY_WEB, ERROR, NONE
}
