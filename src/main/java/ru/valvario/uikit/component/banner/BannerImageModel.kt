/*
 * Because the interface is sealed, a when over Local and Remote is exhaustive without an else;
 * each case is a data class, so two models with equal strings compare equal.
 */
package ru.valvario.uikit.component.banner

/**
 * Where the banner picture comes from: a local resource uri or a remote url. Either string is
 * handed to the image loader as is and also serves as its cache key.
 */
sealed interface BannerImageModel {

    data class Local(val uri: String) : BannerImageModel

    data class Remote(val url: String) : BannerImageModel
}
