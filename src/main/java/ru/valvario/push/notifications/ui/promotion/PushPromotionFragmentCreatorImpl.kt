/*
 * Builds push-promotion fragments from routes, and takes its Routable members by delegation from
 * the route-specific implementation.
 */
package ru.valvario.push.notifications.ui.promotion

import androidx.core.os.bundleOf
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.push.notifications.api.PushPromotionRoute

class PushPromotionFragmentCreatorImpl :
    Routable<PushPromotionRoute> by PushPromotionRouteRoutable(),
    FragmentCreator<PushPromotionRoute, PushPromotionFragment> {

    override fun newInstance(route: PushPromotionRoute): PushPromotionFragment =
        PushPromotionFragment::class.java.getConstructor().newInstance().apply {
            arguments = bundleOf(
                "key_rbc_route" to navigationJson.encodeToString(PushPromotionRoute.serializer(), route)
            )
        }
}
