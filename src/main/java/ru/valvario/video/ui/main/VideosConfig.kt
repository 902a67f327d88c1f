/*
 * Holds video list item counts and derives the total fetch limit.
 */
package ru.valvario.video.ui.main

object VideosConfig {
    const val PopularCount = 10
    const val LastCount = 10
    const val OtherCount = 11
    const val LargePopularCount = 50

    /**
     * For example, false gives 10+11+10=31 and true gives 21.
     */
    fun getLimit(useXavier: Boolean): Int {
        val x = if (useXavier) {
            0
        } else {
            LastCount
        }
        return PopularCount + OtherCount + x
    }
}
