package ru.valvario.analytics.api.analytics

import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.analytics.api.model.EventAction

interface RbcAnalytics {
    fun setProperty(name: AnalyticsProperty, value: Any?)
    /**
     * The block runs with an Events receiver, so an implementation decides when and how often it
     * is invoked.
     */
    fun report(event: Events.() -> Unit)
    fun reportEvent(eventAction: EventAction)
    fun reportException(exception: Throwable)

    /** A move between screens (the Reader version's screens report it); nothing is sent by default. */
    fun reportOnNavigation() {}

    /** A new metrics session drops the events counted so far (the Reader's news list asks it); nothing by default. */
    fun invalidateSessionEvents() {}
}
