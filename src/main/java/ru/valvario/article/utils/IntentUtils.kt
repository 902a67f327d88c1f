/*
 * Starts an activity for an implicit intent only when some activity resolves it. Otherwise it
 * shows a long toast and reports a NoIntentAvailable analytics event carrying the intent's string
 * form. The Fragment variant delegates through requireContext, which throws when the fragment is
 * detached.
 */
package ru.valvario.article.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R

fun Context.startActivityWithImplicitIntent(intent: Intent, rbcAnalytics: RbcAnalytics) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, getString(R.string.cannot_perform_action), Toast.LENGTH_LONG).show()
        rbcAnalytics.reportEvent(EventAction.NoIntentAvailable(intent.toString()))
    }
}

fun Fragment.startActivityWithImplicitIntent(intent: Intent, rbcAnalytics: RbcAnalytics) =
    requireContext().startActivityWithImplicitIntent(intent, rbcAnalytics)
