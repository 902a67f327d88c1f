/*
 * Nested objects group compile-time string keys, one object per settings store.
 */
package ru.valvario.news.starter.common.constants

object SPTypes {
    object NewsFeedSettings {
        /**
         * Names the store itself; the other constants name its individual entries.
         */
        const val KEY = "NEWS_FEED_SETTINGS"
        const val IS_MAIN_ENABLED = "IS_MAIN_ENABLED"
        const val IS_CENTRAL_ENABLED = "IS_CENTRAL_ENABLED"
        const val IS_PRO_ENABLED = "IS_PRO_ENABLED"
        const val ARE_INTERESTS_ENABLED = "ARE_INTERESTS_ENABLED"
        const val IS_NEWS_FEED_MIGRATED = "IS_NEWS_FEED_MIGRATED"
        const val NEWS_FEED_STATE = "NEWS_FEED_STATE"
    }
}
