/*
 * Declares the settings contract: two remote availability flags, loading of stored toggle states,
 * guarded toggles for four feed sections, a reset and a change report.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface INewsFeedSettings {
    public fun centralColumnHolderActive(): Boolean

    public fun proFeaturesEnabled(): Boolean

    public fun init()

    public fun switchMain(state: Boolean)

    public fun switchPro(state: Boolean)

    public fun switchCentral(state: Boolean)

    public fun switchInterests(state: Boolean)

    public fun clearSwitches()

    public fun changed()
}
