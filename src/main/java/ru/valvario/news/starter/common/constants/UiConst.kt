/*
 * Groups UI tuning constants into nested objects by concern: timing, layout width, list thresholds
 * and tab positions.
 */
package ru.valvario.news.starter.common.constants

object UiConst {

    object Timer {
        /**
         * In milliseconds, so 60_000 is one minute.
         */
        const val NEWS_UPDATE: Long = 60_000
    }

    object Screen {
        const val MAX_ARTICLE_WIDTH_DP: Int = 590
    }

    object List {
        const val SCROLL_TO_TOP_THRESHOLD = 4
        const val MAIN_SCREEN_HORIZONTAL_LIST_LIMIT = 15
        const val LOAD_MORE_THRESHOLD = 5
    }

    object Pro {
        const val PROJECT_NAME = "rbcpro"
    }

    object ProTabs {
        /**
         * Tab positions, counted from zero.
         */
        const val MAIN_TAB_INDEX = 0
        const val FEED_TAB_INDEX = 1
        const val CATEGORIES_TAB_INDEX = 2
    }
}
