/*
 * Starts other activities from the currently held Activity, using the first creator whose
 * isForRoute accepts the route. Back and pop-to-root both finish that Activity.
 */
package ru.valvario.core.navigation

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

object ExternalRouter : Router {
    private val routables = registeredCreators.map { it as IntentCreator<*> }
    /**
     * Held weakly so this singleton does not keep a finished Activity alive.
     */
    private var activityReference = WeakReference<Activity?>(null)

    private val activity: Activity?
        get() = activityReference.get()

    fun setActivity(activity: Activity?) {
        activityReference.clear()
        activityReference = WeakReference(activity)
    }

    override fun navigateBack() {
        activity?.finish()
    }

    override fun popToRoot() {
        navigateBack()
    }

    override fun <TRoute : Route> navigateTo(route: TRoute) {
        val activity = this.activity ?: return
        @Suppress("UNCHECKED_CAST")
        val intent =
            (routables.find { routable ->
                routable.isForRoute(route)
            } as? IntentCreator<TRoute>)?.createIntent(activity, route) ?: throw IllegalStateException("Creator for route $route not found!")

        // Launch failures are ignored, whereas a missing creator throws above.
        runCatching {
            activity.startActivity(intent)
        }
    }
}
