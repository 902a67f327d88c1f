/*
 * Persists the four feed flags and the legacy feed state in SharedPreferences, one key each,
 * behind the settings interface.
 */
package ru.valvario.news.starter.common

import android.content.SharedPreferences

private const val NEWS_FEED_STATE = "NEWS_FEED_STATE"
private const val IS_MAIN_ENABLED = "IS_MAIN_ENABLED"
private const val IS_CENTRAL_ENABLED = "IS_CENTRAL_ENABLED"
private const val IS_PRO_ENABLED = "IS_PRO_ENABLED"
private const val ARE_INTERESTS_ENABLED = "ARE_INTERESTS_ENABLED"

class NewsFeedSettings(
    private val sp: SharedPreferences,
) : INewsFeedSettings {

    /**
     * A missing key reads as true, so every feed starts enabled; apply updates memory at once and
     * writes to disk asynchronously.
     */
    override var mainState: Boolean
        get() = sp.getBoolean(IS_MAIN_ENABLED, true)
        set(isEnabled) {
            sp.edit().putBoolean(IS_MAIN_ENABLED, isEnabled).apply()
        }

    override var centralState: Boolean
        get() = sp.getBoolean(IS_CENTRAL_ENABLED, true)
        set(isEnabled) {
            sp.edit().putBoolean(IS_CENTRAL_ENABLED, isEnabled).apply()
        }

    override var proState: Boolean
        get() = sp.getBoolean(IS_PRO_ENABLED, true)
        set(isEnabled) {
            sp.edit().putBoolean(IS_PRO_ENABLED, isEnabled).apply()
        }

    override var interestsState: Boolean
        get() = sp.getBoolean(ARE_INTERESTS_ENABLED, true)
        set(isEnabled) {
            sp.edit().putBoolean(ARE_INTERESTS_ENABLED, isEnabled).apply()
        }

    /**
     * The state is stored as an enum name; a string that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    override val newsFeedState: INewsFeedSettings.NewsFeedState?
        get() = sp.getString(NEWS_FEED_STATE, null)
            ?.let { INewsFeedSettings.NewsFeedState.valueOf(it) }

    /**
     * Called after migration so the legacy state is not applied again on the next start.
     */
    override fun removeNewsFeedState() {
        sp.edit().remove(NEWS_FEED_STATE).apply()
    }
}
