package ru.valvario.article.ui.nativeview.image

import ru.valvario.articlelist.api.navigation.ImageScreenRoute
import ru.valvario.articlelist.api.navigation.getImages
import ru.valvario.core.mvvm.BaseViewModel

/** [ViewModel], которая управляет нативной галереей изображений. */
internal class ImageScreenViewModel(private val route: ImageScreenRoute) : BaseViewModel<ImageScreenState>() {

    /**
     * The state is built once from the route, and closing the gallery is routed to onBackPressed.
     */
    override fun initialState() = ImageScreenState(
        images = route.getImages(),
        initialImageIndex = route.initialImageIndex,
        onDismiss = ::onBackPressed
    )
}
