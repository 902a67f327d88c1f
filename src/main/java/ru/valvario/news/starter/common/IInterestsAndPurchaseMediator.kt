/*
 * Declares a mediator that refreshes purchases and maps pro interest categories and Rbc services
 * to subscription plans, exposing interests as sets, lists or nullable strings.
 */
package ru.valvario.news.starter.common

interface IInterestsAndPurchaseMediator {

    fun refreshPurchases()
    fun getAllProInterests(): Set<String>

    fun getAllProInterestsAsString(): String?

    fun isCategoryToBuy(categoryNick: String): Boolean
    fun getProInterestsAsString(): String?;

    fun getListAvailableProInterests(): List<String>

    fun getAvailableProInterestsAsString(): String?

    fun isRbcServiceToBuy(rbcServiceName: String?): Boolean

    fun getSubscriptionPlanByProCategory(categoryNick: String): String?

    fun getSubscriptionByRbcService(serviceName: String?): String?
}
