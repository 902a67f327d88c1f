/*
 * Builds FeedbackFragment instances from a FeedbackRoute and answers routing questions by
 * forwarding them to a FeedbackRoutable. newInstance serializes the route with navigationJson into
 * the fragment arguments under a fixed key, and the fragment decodes those arguments in
 * onCreateView and onStart.
 */
package ru.valvario.feedback.ui

import androidx.core.os.bundleOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.feedback.api.FeedbackRoute
import kotlin.reflect.KClass

internal class FeedbackFragmentCreatorImpl :
    FragmentCreator<FeedbackRoute, FeedbackFragment> {

    private val delegate: Routable<FeedbackRoute> = FeedbackRoutable()

    override fun newInstance(route: FeedbackRoute): FeedbackFragment {
        return FeedbackFragment().apply {
            // Only the JSON string is stored in the bundle, so any route field must survive
            // serialization with navigationJson.
            arguments = bundleOf("key_rbc_route" to navigationJson.encodeToString<FeedbackRoute>(route))
        }
    }

    override fun isForRoute(route: Route): Boolean =
        delegate.isForRoute(route)

    override val routeClass: KClass<FeedbackRoute>
        get() = delegate.routeClass

    override val serializer: KSerializer<FeedbackRoute>
        get() = delegate.serializer
}
