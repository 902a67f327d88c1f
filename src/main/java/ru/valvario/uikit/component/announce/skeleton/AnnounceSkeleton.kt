/*
 * Picks the placeholder layout for an announce by its AnnounceSize and passes the caller's
 * modifier unchanged to the chosen sized skeleton.
 */
package ru.valvario.uikit.component.announce.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.sized.LargeAnnounceSkeleton
import ru.valvario.uikit.component.announce.skeleton.sized.MediumAnnounceSkeleton
import ru.valvario.uikit.component.announce.skeleton.sized.SmallAnnounceSkeleton

@Composable
public fun AnnounceSkeleton(
    size: AnnounceSize,
    modifier: Modifier = Modifier,
) {
    // Each size maps to one composable, so a new AnnounceSize value needs its own branch here.
    when (size) {
        AnnounceSize.S -> SmallAnnounceSkeleton(modifier)
        AnnounceSize.M -> MediumAnnounceSkeleton(modifier)
        AnnounceSize.L -> LargeAnnounceSkeleton(modifier)
    }
}
