/*
 * Builds the viewer state from the navigation route: the images and start index come straight from
 * it, and dismissal goes to onBackPressed.
 */
package ru.valvario.images.ui

import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.images.api.images

class ImageScreenViewModel(
    private val route: ImageScreenRoute
) : BaseViewModel<ImageScreenState>() {

    override fun initialState(): ImageScreenState = ImageScreenState(
        images = route.images,
        initialImageIndex = route.initialImageIndex,
        onDismiss = { onBackPressed() },
    )

}
