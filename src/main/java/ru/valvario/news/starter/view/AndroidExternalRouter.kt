/*
 * Opens screens for navigation routes. It finds the registered intent creator for a route, builds
 * an Intent against the current activity and starts it with a fade transition. It reports to
 * analytics each opened component and each intent that no app can handle. The activity must first
 * be set through setActivity; until then, every navigation call does nothing.
 */
package ru.valvario.news.starter.view

import android.app.Activity
import android.content.ActivityNotFoundException

import java.lang.ref.WeakReference

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.registeredCreators
import ru.valvario.core.resources.R

data object AndroidExternalRouter : Router, KoinComponent {

    private val analytics: RbcAnalytics by inject()

    /**
     * The cast runs once, when the object is first used; a registered creator that is not an
     * IntentCreator makes initialization fail.
     */
    private val routables = registeredCreators.map { it as IntentCreator<*> }

    /**
     * The reference is weak, so this singleton never keeps a destroyed activity from being garbage
     * collected.
     */
    private var activityReference = WeakReference<Activity>(null)

    private val activity: Activity?
        get() = activityReference.get()

    fun setActivity(activity: Activity?) {
        activityReference.clear()
        activityReference = WeakReference(activity)
    }

    override fun navigateBack() {
        activity?.finish()
    }

    override fun popToRoot() = navigateBack()

    override fun <TRoute : Route> navigateTo(route: TRoute) {
        // With no activity, the call returns silently. The first creator that accepts the route
        // wins, and if none matches, an IllegalStateException is thrown.
        val activity = activity ?: return
        val intentCreator = routables.find { it.isForRoute(route) }
            ?: error("Creator for route $route not found!")

        @Suppress("UNCHECKED_CAST")
        val intent = (intentCreator as IntentCreator<TRoute>).createIntent(activity, route)

        try {
            // This is null when nothing resolves the intent, and then an empty component name is
            // reported.
            val componentName = intent.resolveActivity(activity.packageManager)
            analytics.reportEvent(
                EventAction.ActivityOpened(componentName = componentName?.flattenToShortString().orEmpty())
            )
            activity.startActivityForResult(intent, -1) // Route has no request code: -1 starts without a result
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } catch (e: ActivityNotFoundException) {
            analytics.reportEvent(EventAction.NoIntentAvailable(intent.toString()))
        }
    }

}
