/*
 * Starts activities from implicit intents only when some activity can handle them; otherwise it
 * shows a long toast instead of letting the start fail.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R

fun Context.startActivityWithImplicitIntent(intent: Intent, rbcAnalytics: RbcAnalytics) {
    // resolveActivity returns null when no installed activity matches the intent; this branch also
    // reports the intent to analytics.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, getString(R.string.cannot_perform_action), Toast.LENGTH_LONG).show()
        rbcAnalytics.reportEvent(EventAction.NoIntentAvailable(intent.toString()))
    }
}

fun Fragment.startActivityWithImplicitIntent(intent: Intent, rbcAnalytics: RbcAnalytics) {
    requireContext().startActivityWithImplicitIntent(intent, rbcAnalytics)
}

/**
 * Result-returning variant: it does the same check and shows the same toast, but sends no
 * analytics event, and requireContext throws if the fragment is detached.
 */
fun Fragment.startActivityForResultWithImplicitIntent(intent: Intent, requestCode: Int) {
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        startActivityForResult(intent, requestCode)
    } else {
        Toast.makeText(requireContext(), getString(R.string.cannot_perform_action), Toast.LENGTH_LONG).show()
    }
}
