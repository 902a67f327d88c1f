/*
 * Matches navigation routes to FeedbackRoute and supplies that route's class and serializer to the
 * creator.
 */
package ru.valvario.feedback.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.feedback.api.FeedbackRoute
import kotlin.reflect.KClass

internal class FeedbackRoutable : Routable<FeedbackRoute> {

    override val routeClass: KClass<FeedbackRoute> = FeedbackRoute::class

    /**
     * Compares exact classes, so an instance of a FeedbackRoute subclass returns false.
     */
    override fun isForRoute(route: Route): Boolean =
        route.javaClass == FeedbackRoute::class.java

    /**
     * The serializer is looked up on each access rather than stored.
     */
    override val serializer: KSerializer<FeedbackRoute>
        get() = serializer<FeedbackRoute>()
}
