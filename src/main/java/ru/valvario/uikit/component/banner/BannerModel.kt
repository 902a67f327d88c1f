/*
 * Holds a banner's texts, image, colours (black text on white by default) and click action; as a
 * UiKitModel it draws itself by passing itself and the modifier to Banner.
 */
package ru.valvario.uikit.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.valvario.uikit.component.base.UiKitModel

data class BannerModel(
    val title: String,
    val subtitle: String,
    val image: BannerImageModel,
    val titleColor: Color = Color.Black,
    val subtitleColor: Color = Color.Black,
    val backgroundColor: Color = Color.White,
    val onClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        Banner(this, modifier)
    }
}
