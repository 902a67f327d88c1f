/*
 * Subscriptions response that adds no fields of its own beyond MainAuthModel.
 */
package ru.valvario.news.starter.model.purchases

import ru.valvario.account.data.model.MainAuthModel

class SubscriptionsModel : MainAuthModel() {}
