/*
 * Decides whether pro categories or RBC services still have to be bought by checking the
 * remote-config mappings against the subscription services that the purchases component reports.
 * It also builds comma-joined lists of pro interests. The object registers itself as a purchases
 * listener when it is built. When the subscription status becomes ACTIVE, EXPIRED or NONE, it
 * recomputes each pro category's toBuy flag and writes the categories back through the DAO on an
 * IO coroutine.
 */
package ru.valvario.news.starter.common

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.news.starter.common.PurchasesComponent.PurchaseCondition
import ru.valvario.news.starter.common.PurchasesComponent.PurchasesStatus
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.entities.Category

/**
 * Class that connects interests model and purchases process
 *
 */
class InterestsAndPurchaseMediator @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val purchasesComponent: PurchasesComponent,
    private val categoriesDao: CategoriesDao
) : IInterestsAndPurchaseMediator,
    PurchasesComponent.IPurchasesListener {

    /**
     * A SupervisorJob stops a failure in one launched database update from cancelling the scope
     * for later status changes.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    init {
        purchasesComponent.addListener(this)
    }

    /**
     * A category has to be bought only if it is a pro nick and its mapped service is missing from
     * the subscription services. For example, nick a maps to service s1: services [s1] gives
     * false, while a null service list leaves res false and so returns true. A non-pro nick always
     * gives false.
     */
    override fun isCategoryToBuy(categoryNick: String): Boolean {
        var res = false
        if (remoteConfig.proInterestsNicks.contains(categoryNick)) {
            purchasesComponent.getSubscriptionServices()?.let { services ->
                res = services.contains(remoteConfig.getInterestToRbcService()[categoryNick])
            }
            return !res
        }
        return false
    }

    /**
     * A null or empty service name gives false, and a null service list gives true.
     */
    override fun isRbcServiceToBuy(rbcServiceName: String?): Boolean {
        var res = false
        val subscriptionServices = purchasesComponent.getSubscriptionServices()
        if (rbcServiceName.isNullOrEmpty()) {
            return false
        }
        subscriptionServices?.let { services ->
            res = services.contains(rbcServiceName)
        }
        return !res
    }

    /**
     * Starts from a copy of the config's pro nicks and adds each brand nick only when that brand's
     * service is held, so brand categories appear only for their subscribers.
     */
    override fun getAllProInterests(): Set<String> {
        val categories = remoteConfig.proInterestsNicks.toMutableSet()
        if (purchasesComponent.hasSubscriptionService(remoteConfig.rbcBrandSber)) {
            categories.add(remoteConfig.rbcBrandSber)
        }
        if (purchasesComponent.hasSubscriptionService(remoteConfig.rbcBrandVtb)) {
            categories.add(remoteConfig.rbcBrandVtb)
        }
        return categories
    }

    /**
     * When not all pro categories are active, only the interests covered by current subscriptions
     * are listed. When pro features are disabled, the result is null.
     */
    override fun getProInterestsAsString(): String? {
        return when {
            remoteConfig.proFeaturesEnabled -> {
                if (!remoteConfig.allProCategoriesActive) getAvailableProInterestsAsString()
                else getAllProInterestsAsString()
            }
            else -> null
        }
    }

    override fun getAllProInterestsAsString(): String? {
        return when {
            remoteConfig.proFeaturesEnabled -> {
                getAllProInterests().joinToString(",")
            }
            else -> null
        }
    }

    /**
     * Unlike the all-interests variant, this does not check proFeaturesEnabled. Any exception is
     * reported and becomes null.
     */
    override fun getAvailableProInterestsAsString(): String? {
        return try {
            getInterestInCurrentSubscription().joinToString(",")
        } catch (ex: Exception) {
            RbcMetrics.reportException(ex)
            null
        }
    }

    /**
     * There is no try here, so exceptions from the config or purchases lookups reach the caller.
     */
    override fun getListAvailableProInterests(): List<String> {
        return getInterestInCurrentSubscription()
    }

    override fun getSubscriptionPlanByProCategory(categoryNick: String): String? {
        return try {
            remoteConfig.getProInterestsToSubscription()[categoryNick]
        } catch (ex: Exception) {
            RbcMetrics.reportException(ex)
            null
        }
    }

    override fun getSubscriptionByRbcService(serviceName: String?): String? {
        return try {
            remoteConfig.getRbcServiceToSubscription()[serviceName]
        } catch (ex: Exception) {
            RbcMetrics.reportException(ex)
            null
        }
    }

    /**
     * Keeps each key of the interest-to-service map whose service appears in the subscription
     * list. For example, {a→s1, b→s2} with services [s2] gives [b]. A null list gives an empty
     * result.
     */
    private fun getInterestInCurrentSubscription(): List<String> {
        val availableSubscriptions = purchasesComponent.getSubscriptionServices()
        val interestToRbcService = remoteConfig.getInterestToRbcService()

        val availableInterestsInCurrentSubscriptions = mutableListOf<String>()

        interestToRbcService.keys.forEach { category ->
            val price = interestToRbcService[category]
            val isContain = availableSubscriptions?.contains(price)

            val availableInSubscription = isContain ?: false

            if (availableInSubscription) {
                availableInterestsInCurrentSubscriptions.add(category)
            }
        }

        return availableInterestsInCurrentSubscriptions
    }

    override fun refreshPurchases() {
        purchasesComponent.updatePurchases()
    }

    /**
     * If status received is ACTIVE or EXPIRED or NONE this affects all Pro categories access,
     * hence update them in database
     */
    override fun onSubsStatusChanged(status: PurchasesStatus, path: PurchaseCondition?) {
        // Statuses other than these three leave the database unchanged.
        if (status == PurchasesStatus.ACTIVE
            || status == PurchasesStatus.EXPIRED
            || status == PurchasesStatus.NONE
        ) {
            coroutineScope.launch {
                try {
                    val entireCategoriesList = categoriesDao.allCategories()
                    val resList = mutableListOf<Category>()
                    // Pro nicks with no matching category row are skipped. Each matched row gets a
                    // freshly computed toBuy flag.
                    getAllProInterests().forEach { nick ->
                        entireCategoriesList.firstOrNull { category ->
                            category.nick == nick
                        }?.let { category ->
                            category.toBuy = isCategoryToBuy(category.nick)
                            resList.add(category)
                        }
                        categoriesDao.insertOrUpdate(resList)
                    }
                } catch (ex: Exception) {
                    // Failures are reported and swallowed, so the coroutine ends quietly.
                    RbcMetrics.reportException(ex)
                }
            }
        }
    }

}
