/*
 * Compose-based fragment for TestersRoute. The nested Creator builds it from a route through
 * TestersFragmentCreatorDelegate, and the view model is resolved lazily from Koin through
 * TestersFragmentViewModelProvider. Screen then renders TestersScreen inside the app Theme.
 */
package ru.valvario.testers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.KSerializer
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.testers.api.TestersRoute
import ru.valvario.uikit.theme.Theme
import kotlin.reflect.KClass

class TestersFragment : BaseComposeFragment<TestersViewModel>() {
    data object Creator : FragmentCreator<TestersRoute, TestersFragment> {
        private val delegate: FragmentCreator<TestersRoute, TestersFragment> = TestersFragmentCreatorDelegate()

        override val routeClass: KClass<TestersRoute>
            get() = delegate.routeClass

        override val serializer: KSerializer<TestersRoute>
            get() = delegate.serializer

        override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)
        override fun newInstance(route: TestersRoute): TestersFragment = delegate.newInstance(route)
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread. The provider uses the fragment itself as the ViewModelStoreOwner, with no qualifier,
     * default creation extras and no parameters.
     */
    override val viewModel: TestersViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TestersFragmentViewModelProvider(this, null, TestersFragmentViewModelOwner(this), null, null)
    )

    @Composable
    override fun Screen(
        viewModel: TestersViewModel,
        modifier: Modifier
    ) {
        Theme {
            TestersScreen(modifier, viewModel)
        }
    }
}
