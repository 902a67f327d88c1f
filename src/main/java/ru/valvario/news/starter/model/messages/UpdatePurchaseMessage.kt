package ru.valvario.news.starter.model.messages

import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel

/**
 * Сообщение об изменении статуса покупок, с данными подписки, если они есть.
 */

class UpdatePurchaseMessage(
    val status: PurchasesComponent.PurchasesStatus,
    val subscription: ActiveSubscriptionModel.SubscriptionData? = null
)
