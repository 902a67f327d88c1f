/*
 * An abstract fragment whose only view is a ComposeView that draws the subclass's Screen with its
 * view model. When the fragment attaches, it looks up a Router through the hosting activity and
 * passes it to the view model, so the router is set before any view is created. Subclasses provide
 * the view model, often through routeViewModel, which decodes a navigation route from the fragment
 * arguments and passes it to the view model as a parameter.
 */
package ru.valvario.core.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.navigator.NavigatorAware
import ru.valvario.core.navigation.routeJson

abstract class BaseComposeFragment<ViewModel : BaseViewModel<*>> : Fragment() {

    abstract val viewModel: ViewModel

    /**
     * The lookup happens on first read, which is normally in onAttach. It throws
     * IllegalStateException if the activity is not NavigatorAware or returns no router.
     */
    open val router: Router by lazy { findRouter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, so the activity is already attached when the lazy router
        // resolves. Reading viewModel here requires the subclass's view model to be obtainable at
        // attach time.
        viewModel.setRouter(router)
    }

    @Composable
    abstract fun Screen(viewModel: ViewModel, modifier: Modifier)

    /**
     * This is final, so subclasses can supply UI only through Screen.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run {
        ComposeView(this).apply {
            setContent {
                Screen(viewModel, Modifier)
            }
        }
    }

    protected fun findRouter(): Router = (activity as? NavigatorAware)?.findRouter()
        ?: throw IllegalStateException("Can't find router")

    // Resolves the view model with the route decoded from the fragment arguments as its parameter.
    inline fun <reified TRoute : Route, reified TViewModel : ViewModel> routeViewModel(): Lazy<TViewModel> {
        // The parameter lambda runs when the view model is first created, so the arguments must
        // hold a route for TRoute by then or an IllegalStateException is thrown.
        return viewModel<TViewModel> {
            parametersOf(
                navigationJson.decodeFromString<TRoute>(
                    arguments?.routeJson(TRoute::class)
                        ?: throw IllegalStateException("No arguments provided for ${TRoute::class}")
                )
            )
        }
    }

}
