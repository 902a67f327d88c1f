/*
 * Holds shared composable lambdas for the block player. Two are preview placeholders that draw a
 * box with the tertiary fill and the large rounded shape: one while the image is loading and one
 * when it fails. The third draws a white play icon. Because they are vals of an object, each
 * lambda is created once and reused wherever it is passed.
 */
package ru.valvario.video.ui.videoblockplayer.rbc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.getColors
import ru.valvario.uikit.shape.getLargeRoundedCornerShape
import ru.valvario.video.R

/**
 * Общие composable-лямбды плеера: заглушки превью на время загрузки и при ошибке, иконка проигрывания.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$RbcVideoBlockPlayer_androidKt` {
    /**
     * The loading state argument is ignored, so every loading stage shows the same box.
     */
    val `lambda$1370117205`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _ ->
            Box(modifier = Modifier.background(getColors().fillVariableTertiary, getLargeRoundedCornerShape()))
        }

    /**
     * This draws the same box as the loading slot, so a failed image looks like one still loading.
     */
    val `lambda$1695604235`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { _ ->
            Box(modifier = Modifier.background(getColors().fillVariableTertiary, getLargeRoundedCornerShape()))
        }

    val `lambda$-1562016404`: @Composable () -> Unit =
        @Composable {
            // A null contentDescription hides the icon from accessibility services. The white tint
            // replaces the vector's own colours.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.exo_icon_play),
                contentDescription = null,
                tint = Color.White,
            )
        }
}
