/*
 * Describes a profile banner's texts, optional button icon, button style flag and click callback,
 * and draws itself through ProfileBanner.
 */
package ru.valvario.uikit.component.banner.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.component.base.UiKitModel

data class ProfileBannerModel(
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val buttonIcon: ImageVector?,
    val isPrimaryButton: Boolean,
    val onButtonClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes this model and the caller's modifier unchanged.
        ProfileBanner(this, modifier)
    }
}
