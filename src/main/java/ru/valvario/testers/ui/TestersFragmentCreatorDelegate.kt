/*
 * Creates TestersFragment instances for a TestersRoute. Route class, serializer and matching are
 * delegated to TestersFragmentCreatorRoutable.
 */
package ru.valvario.testers.ui

import androidx.core.os.bundleOf
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.testers.api.TestersRoute
import kotlin.reflect.KClass

class TestersFragmentCreatorDelegate : Routable<TestersRoute>, FragmentCreator<TestersRoute, TestersFragment> {
    private val delegate: Routable<TestersRoute> = TestersFragmentCreatorRoutable()

    override val routeClass: KClass<TestersRoute>
        get() = delegate.routeClass

    override val serializer: KSerializer<TestersRoute>
        get() = delegate.serializer

    override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)

    // The route is passed to the fragment serialized in its arguments.
    override fun newInstance(route: TestersRoute): TestersFragment =
        TestersFragment::class.java.getConstructor().newInstance().apply {
            // Encodes with TestersRoute.serializer() and the shared navigationJson configuration,
            // so whatever decodes the key_rbc_route argument must use the same serializer and Json
            // settings. Reflection also requires TestersFragment to keep a public no-argument
            // constructor.
            arguments = bundleOf("key_rbc_route" to navigationJson.encodeToString(TestersRoute.serializer(), route))
        }
}
