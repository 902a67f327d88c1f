package ru.valvario.uikit.component.ticker.header.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.favoriteStarMediumFilled
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun TickerHeaderSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 86.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(shape = roundedCornerShape, modifier = Modifier.size(60.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.fillMaxWidth().height(16.dp))
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(16.dp),
            )
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.fillMaxWidth(0.35874438f).padding(top = 4.dp).height(16.dp),
            )
        }

        // The star is drawn with a secondary tint as a placeholder.
        Icon(
            imageVector = IconPack.favoriteStarMediumFilled,
            contentDescription = IconPack.favoriteStarMediumFilled.name,
            modifier = Modifier.size(28.dp),
            tint = colors.fillVariableSecondary,
        )
    }
}
