/*
 * Builds the gallery's initial state from the navigation route: its images and starting index,
 * plus a dismiss handler that calls the base class's onBackPressed.
 */
package ru.valvario.article.ui.nativeview.image

import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.images.api.images
import ru.valvario.core.mvvm.BaseViewModel

/** [ViewModel], которая управляет нативной галереей изображений. */
internal class ImageScreenViewModel(private val route: ImageScreenRoute) : BaseViewModel<ImageScreenState>() {

    override fun initialState() = ImageScreenState(
        images = route.images,
        initialImageIndex = route.initialImageIndex,
        onDismiss = ::onBackPressed
    )
}
