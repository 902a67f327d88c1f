/*
 * Holds three composable lambdas as object fields, so each use shares one instance. Two of them
 * are 15 dp spacers and one is a 16:9 skeleton box.
 */
package ru.valvario.video.ui.channel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox

// Shared grid item content of the channel list skeleton.
internal object `ComposableSingletons$ChannelListScreenSkeletonKt` {

    internal val `lambda$173640203`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(15.dp))
    }

    /**
     * The Int item index is ignored, so every placeholder item shows the same 16:9 box.
     */
    internal val `lambda$-1722436476`: @Composable LazyGridItemScope.(Int) -> Unit = {
        SkeletonBox(modifier = Modifier.aspectRatio(16f / 9f))
    }

    /**
     * This is the same 15 dp spacer as the first field, kept as a separate instance.
     */
    internal val `lambda$481683444`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(15.dp))
    }
}
