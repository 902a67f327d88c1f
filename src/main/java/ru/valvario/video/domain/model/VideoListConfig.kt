/*
 * Fixed page sizes for video lists and a combined fetch limit.
 */
package ru.valvario.video.domain.model

object VideoListConfig {

    const val PopularCount = 10
    const val LastCount = 10
    const val OtherCount = 11

    const val LargePopularCount = 50

    /**
     * PopularCount is added only without Xavier: false gives 10+10+11=31, true gives 0+10+11=21.
     */
    fun getLimit(useXavier: Boolean) = (if (useXavier) 0 else PopularCount) + (LastCount + OtherCount)
}
