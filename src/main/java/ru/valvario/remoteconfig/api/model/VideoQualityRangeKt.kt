/*
 * Exposes VideoQualityRange as an inclusive IntRange that drops step.
 */
@file:JvmName("VideoQualityRangeKt")

package ru.valvario.remoteconfig.api.model

import kotlin.ranges.IntRange

/**
 * If first is above last, the range is empty.
 */
internal val VideoQualityRange.range get() = IntRange(first, last)
