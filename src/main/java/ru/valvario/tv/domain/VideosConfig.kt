/*
 * Holds fixed per-section video counts and derives the total request limit from them.
 */
package ru.valvario.tv.domain

object VideosConfig {
    private const val LastCount = 10
    private const val OtherCount = 11
    private const val PopularCount = 10
    const val LargePopularCount = 50

    /**
     * With false the limit is 10+10+11=31; with true the popular share is skipped, giving 21.
     */
    fun getLimit(useXavier: Boolean): Int = (if (useXavier) 0 else PopularCount) + LastCount + OtherCount
}
