package ru.valvario.news.starter.model.purchases

import ru.valvario.news.starter.model.auth.MainAuthModel

/**
 * Adds no fields of its own; deserializing a response keeps only what MainAuthModel declares.
 */
class SubscriptionsModel : MainAuthModel() {}
