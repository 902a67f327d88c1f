/*
 * Sends analytics events for a material screen: scroll depth, favorites, reactions, shares,
 * downloads, navigation taps, opened related or embedded materials, and material openings, direct
 * or through the infinite feed. The item list, the item-to-Material map and the block list come
 * from resolver lambdas, so every read sees the screen's current state. The only mutable state is
 * the per-material scroll progress map, which reportScroll reads and updates and can reset through
 * shouldRecalculate. Scroll timers count from when this instance was created. Several methods look
 * up the parent item by virtual id and quietly send nothing when it is absent.
 */
package ru.valvario.material.ui

import kotlin.time.Clock
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.MaterialVersion
import ru.valvario.analytics.api.model.ReferrerSourceId
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.materialVirtualId
import ru.valvario.material.api.referer
import ru.valvario.material.api.timestamp
import ru.valvario.material.api.toMaterialItem
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.api.domain.virtualId
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.material.domain.Material
import ru.valvario.material.domain.UserReaction
import ru.valvario.material.domain.body.v3.MaterialV3Part
import ru.valvario.material.domain.body.v3.RelatedMaterialV3Part
import ru.valvario.material.domain.body.v3.materialItem
import ru.valvario.material.domain.body.v4.MaterialV4Part
import ru.valvario.material.domain.body.v4.materialItem
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.isV4
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive

class MaterialScreenAnalytics(
    private val analytics: RbcAnalytics,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val remoteConfig: RemoteConfig,
    private val materialItemsResolver: () -> List<MaterialItem>,
    private val materialItemsToMaterialResolver: ()-> Map<MaterialItem, Material>,
    private val blocksResolver: () -> List<BaseBlockModel>,
) {

    /**
     * Thresholds in ascending order; reportScroll takes the first one crossed. A jump from 0
     * straight to 0.8 reports only 25, and because 0.8 is then stored, 50 and 75 are not reported
     * for that material afterwards.
     */
    private val scrollSteps: List<Float> = listOf(0.25f, 0.5f, 0.75f, 1f)
    /**
     * Captured once at construction; reportScroll sends the whole seconds elapsed since then as
     * its timer.
     */
    private val instantiationTime = Clock.System.now()
    /**
     * Highest scroll fraction reached for each material virtual id. Values only grow until the map
     * is cleared.
     */
    private val materialIdToScrollSizeMap = mutableMapOf<MaterialVirtualId, Float>()

    /**
     * Invokes the resolver on every read, without caching, as does materialItemsToMaterial below.
     */
    private val materialItems: List<MaterialItem>
        get() = materialItemsResolver.invoke()

    private val materialItemsToMaterial: Map<MaterialItem, Material>
        get() = materialItemsToMaterialResolver.invoke()

    // Tracks how far a material's blocks were scrolled and reports the first newly reached step.
    fun reportScroll(index: Int, shouldRecalculate: Boolean = false) {
        // Any exception, for example an index outside the block list, is passed to reportException
        // and not rethrown, so scroll tracking cannot crash the caller.
        try {
            // Forgets all stored progress, so every threshold can be reported again.
            if (shouldRecalculate) materialIdToScrollSizeMap.clear()
            val blocks = blocksResolver.invoke()
            val (itemIndex, itemId) = index to blocks[index].materialVirtualId
            // The first and last blocks carrying this material's id mark the material's span in
            // the block list.
            val firstIndex = blocks.indexOfFirst { it.materialVirtualId == itemId }
            val lastIndex = blocks.indexOfLast { it.materialVirtualId == itemId }
            if (firstIndex < 0 || lastIndex < 0) return
            // Offset of the visible block inside that span.
            val realSize = itemIndex - firstIndex
            if (realSize < 0) return
            val maxSize = (lastIndex - firstIndex)
            // Example: the span covers indices 10..14, so maxSize is 4, and index 13 gives 3 / 4 =
            // 0.75. For a single-block material both values are 0, and the first branch returns
            // 0.0 before any division.
            val actualScrollSize = when(realSize) {
                0 -> 0.0f
                maxSize -> 1.0f
                else -> (realSize * 1.0f / maxSize)
            }
            val scrollSize = materialIdToScrollSizeMap[itemId] ?: 0f
            // Only forward progress continues. Scrolling back, or staying at the same position,
            // returns without storing anything or reporting.
            if (scrollSize >= actualScrollSize) return
            materialIdToScrollSizeMap[itemId] = actualScrollSize

            // Example: stored 0.3 and now 0.75 gives step 0.5. The value 0.75 is stored, so 75 can
            // never be reported for this material later.
            val reachedStep = scrollSteps.firstOrNull { step -> step > scrollSize && step <= actualScrollSize }
            reachedStep?.let { step ->
                val materialItem = materialItems.firstOrNull { it.virtualId == itemId } ?: return
                // percent is the step times 100; for example, 0.5 becomes 50.
                analytics.report {
                    scrollMaterial(
                        rbcmetrId = materialItem.rbcmetrId,
                        contentTitle = materialItem.title,
                        contentModifiedTimestamp = materialItem.timestamp,
                        percent = (step * 100).toInt().coerceIn(0..100),
                        timer = (Clock.System.now() - instantiationTime).inWholeSeconds.toInt(),
                    )
                }
            }
        }catch (e: Exception){
            analytics.reportException(e)
        }

    }

    /**
     * Only adding to favorites is reported. Removing sends nothing.
     */
    fun reportFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            analytics.report {
                newsItemFavoriteClicked()
            }
        }
    }

    /**
     * A null reaction (no reaction selected) sends nothing.
     */
    fun reportUserReaction(reaction: UserReaction?) {
        when (reaction) {
            UserReaction.Like -> {
                analytics.report {
                    newsItemLikeClicked()
                }
            }

            UserReaction.Dislike -> {
                analytics.report {
                    newsItemDislikeClicked()
                }
            }

            null -> {}
        }
    }

    fun reportShare() {
        analytics.report {
            newsShareClicked()
        }
    }

    /**
     * Needs both the parent item, matched by the part's virtual id, and its Material from the map.
     * If either is missing, no event is sent. Parent fields come from the Material, and
     * related-content fields come from part.materialItem.
     */
    fun reportRelatedMaterialShown(part: RelatedMaterialV3Part) {
        val shownMaterialItem = materialItems.firstOrNull { it.virtualId == part.materialVirtualId }
            ?: return
        val shownMaterial = materialItemsToMaterial[shownMaterialItem]
            ?: return
        analytics.report {
            newsItemRelatedMaterialViewed(
                rbcmetrId = part.materialItem.rbcmetrId,
                contentTitle = part.materialItem.title,
                contentModifiedTimestamp = part.materialItem.modifiedTimestamp,
                screen = ScreenId.NewsItem,
                block = ScreenBlockId.BodyPartRelatedMaterials,
                position = part.indexInRelated,
                parentRbcmetrId = shownMaterial.rbcmetrId,
                parentTitle = shownMaterial.title,
                parentModifiedTimestamp = shownMaterial.timestamp
            )
        }
    }

    /**
     * Unlike reportRelatedMaterialShown, parent fields here come from the MaterialItem and no
     * Material lookup is needed. The content title comes from part.material.
     */
    fun reportOnMaterialClick(part: RelatedMaterialV3Part) {
        val shownMaterialItem = materialItems.firstOrNull { it.virtualId == part.materialVirtualId }
            ?: return
        analytics.report {
            newsItemRelatedMaterialOpened(
                rbcmetrId = part.materialItem.rbcmetrId,
                contentTitle = part.material.title,
                contentModifiedTimestamp = part.materialItem.modifiedTimestamp,
                screen = ScreenId.NewsItem,
                block = ScreenBlockId.BodyPartRelatedMaterials,
                position = part.indexInRelated,
                parentRbcmetrId = shownMaterialItem.rbcmetrId,
                parentTitle = shownMaterialItem.title,
                parentModifiedTimestamp = shownMaterialItem.timestamp
            )
        }
    }

    /**
     * Content fields come from the route, and material fields from materialItem. The version is V4
     * only when the remote config rules mark this project and type as V4. contentIsAvailable is
     * true only when the material names a required service and the subscription has it; with no
     * required service it is false.
     */
    fun reportMaterialShown(route: MaterialRoute, materialItem: MaterialItem) {
        analytics.report {
            val material = materialItem
            newsOpenedNative(
                isSubscribed = subscriptionInteractor.subscription.isActive(),
                project = material.project,
                id = material.id,
                type = material.type,
                categoryNick = material.category,
                version = when {
                    (remoteConfig.apiRules.isV4(material.project, material.type)) -> MaterialVersion.V4
                    else -> MaterialVersion.V3
                },
                contentIsAvailable = material.requiredRbcService?.let {
                    subscriptionInteractor.subscription.hasService(it)
                } == true,
                referrerSource = when (route.referer.kind) {
                    // Video, Notification and SharedLink map one-to-one. Every other referer kind
                    // becomes Other.
                    RefererKind.Video -> ReferrerSourceId.Video
                    RefererKind.Notification -> ReferrerSourceId.Notification
                    RefererKind.SharedLink -> ReferrerSourceId.SharedLink
                    else -> ReferrerSourceId.Other
                },
                referrerPushId = route.referer.sourceId,
                referrerRbcmetrId = null,
                referrerTitle = route.referer.title,
                referrerTimestamp = null,
                contentRbcmetrId = route.rbcmetrId,
                contentTitle = route.title,
                contentModifiedTimestamp = route.timestamp
            )
        }
    }

    /**
     * Reports only materials reached by infinite scrolling. Nothing is sent when the item is the
     * route's own material, or when its index is 0 or -1 (not in the list). Otherwise it sends a
     * feed-position event followed by an opened event.
     */
    fun reportInfinityMaterialShown(route: MaterialRoute, materialItem: MaterialItem) {
        if (route.materialVirtualId != materialItem.virtualId) {
            val index = materialItems.indexOf(materialItem)
            if (index > 0) {
                analytics.report {
                    newsNativeInfinity(
                        materialItem.type,
                        index,
                        materialItem.project
                    )
                }
                // The route's own material acts as the referrer of the item scrolled to, so its
                // id, title and timestamp fill the referrer fields.
                val currentArticle = route.toMaterialItem()
                analytics.report {
                    val material = materialItem
                    newsOpenedNative(
                        isSubscribed = subscriptionInteractor.subscription.isActive(),
                        project = material.project,
                        id = material.id,
                        type = material.type,
                        categoryNick = material.category,
                        version = when {
                            (remoteConfig.apiRules.isV4(material.project, material.type)) -> MaterialVersion.V4
                            else -> MaterialVersion.V3
                        },
                        contentIsAvailable = material.requiredRbcService?.let {
                            subscriptionInteractor.subscription.hasService(
                                it
                            )
                        } == true,
                        referrerSource = ReferrerSourceId.Material,
                        referrerPushId = null,
                        referrerRbcmetrId = currentArticle.rbcmetrId,
                        referrerTitle = currentArticle.title,
                        referrerTimestamp = currentArticle.timestamp,
                        contentRbcmetrId = materialItem.rbcmetrId,
                        contentTitle = materialItem.title,
                        contentModifiedTimestamp = materialItem.timestamp
                    )
                }
            }
        }
    }

    /**
     * Position is fixed at 0. The category is passed as it is, whereas the V4 overload below
     * passes category?.nick.
     */
    fun reportOnMaterialClick(part: MaterialV3Part) {
        val shownMaterialItem = materialItems.firstOrNull { it.virtualId == part.materialVirtualId }
            ?: return
        analytics.report {
            newsItemMaterialOpened(
                project = part.material.project,
                categoryNick = part.material.category,
                type = part.materialItem.type,
                rbcmetrId = part.materialItem.rbcmetrId,
                contentTitle = part.material.title,
                contentModifiedTimestamp = part.materialItem.modifiedTimestamp,
                screen = ScreenId.NewsItem,
                block = ScreenBlockId.BodyPartMaterial,
                position = 0,
                parentTitle = shownMaterialItem.title,
                parentRbcmetrId = shownMaterialItem.rbcmetrId,
                parentModifiedTimestamp = shownMaterialItem.timestamp
            )
        }
    }

    /**
     * Same event as the V3 overload, with the category nick read from an optional category object,
     * so a missing category sends null.
     */
    fun reportOnMaterialClick(part: MaterialV4Part) {
        val shownMaterialItem = materialItems.firstOrNull { it.virtualId == part.materialVirtualId }
            ?: return
        analytics.report {
            newsItemMaterialOpened(
                project = part.material.project,
                categoryNick = part.material.category?.nick,
                type = part.materialItem.type,
                rbcmetrId = part.materialItem.rbcmetrId,
                contentTitle = part.material.title,
                contentModifiedTimestamp = part.materialItem.modifiedTimestamp,
                screen = ScreenId.NewsItem,
                block = ScreenBlockId.BodyPartMaterial,
                position = 0,
                parentTitle = shownMaterialItem.title,
                parentRbcmetrId = shownMaterialItem.rbcmetrId,
                parentModifiedTimestamp = shownMaterialItem.timestamp
            )
        }
    }

    fun reportDownloadFile() {
        analytics.report {
            newsItemDownloadableClicked()
        }
    }

    fun reportOnInvestDisclaimerClick() {
        analytics.report {
            newsItemProInvestNoteClicked()
        }
    }

    fun reportProChannelNavigation(channelNick: String) {
        analytics.report {
            newsProNavigationChannelClicked(channelNick)
        }
    }

    fun reportProInterestNavigation(interestNick: String) {
        analytics.report {
            newsProNavigationMasterTagsClicked(interestNick)
        }
    }

    fun reportFeedbackClicked() {
        analytics.report {
            // The content type is always sent as the literal "article", whatever the material
            // type.
            feedbackButtonClicked(contentType = "article")
        }
    }

}
