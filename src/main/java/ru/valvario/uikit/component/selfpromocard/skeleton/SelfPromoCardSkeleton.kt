/*
 * Picks the self-promo card skeleton layout from the current window width class.
 */
package ru.valvario.uikit.component.selfpromocard.skeleton

import androidx.compose.runtime.Composable

import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

/**
 * Распределение скелетона СПТ-карты в зависимости от ширины экрана
 */
@Composable
fun SelfPromoCardSkeleton() {
    // Only a true width check selects the extended layout; any other value falls back to the
    // regular one.
    when (currentWindowSizeClassWidthAtLeastExtended) {
        true -> SelfPromoCardSkeletonExtended()
        else -> SelfPromoCardSkeletonRegular()
    }
}
