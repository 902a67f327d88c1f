/*
 * Draws a tappable profile card for the given ProfileType, with an icon on the left and a title
 * over a short message on the right. The icon, title and message all come from the
 * resolveIconResource, resolveTitle and resolveMessageResource extensions on ProfileType. The card
 * sits inside AnimatedVisibility with visible fixed to true, so it is shown whenever it is
 * composed.
 */
package ru.valvario.profile.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.Type
import ru.valvario.profile.ui.extensions.resolveIconResource
import ru.valvario.profile.ui.extensions.resolveMessageResource
import ru.valvario.profile.ui.extensions.resolveTitle
import ru.valvario.profile.ui.model.ProfileType

/**
 * premiumTitle defaults to null and is only handed to resolveTitle. onClick fires on a tap
 * anywhere in the animated container.
 */
@Composable
fun ProfileAccountBlock(
    type: ProfileType,
    premiumTitle: String? = null,
    onClick: () -> Unit,
) {
    // The clickable modifier is on the AnimatedVisibility container, not on the Row. The tap area
    // therefore includes the Row's outer padding, which lies outside the coloured background.
    AnimatedVisibility(
        visible = true,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = MaterialTheme.rbcColors.fillPrimary),
            enabled = true,
        ) {
            // A ripple tinted with fillPrimary, the same colour as the card background, runs
            // alongside this callback.
            onClick()
        },
        enter = slideInHorizontally(),
        exit = slideOutHorizontally(),
    ) {
        // Padding is applied before background, so the fill and its 8dp rounded corners are inset
        // by the start/end theme padding and by 4dp on top and 8dp below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paddingPrimaryStartEnd()
                .padding(top = 4.dp, bottom = 8.dp)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(CenterVertically) overrides the Row's Top alignment for the icon only.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
            ) {
                val resId = type.resolveIconResource()
                // ContentScale.Crop fills the 40dp square and trims whatever does not fit the
                // image's aspect ratio.
                Image(
                    painter = painterResource(resId),
                    contentDescription = "profile_icon",
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // fillMaxWidth here takes only the width left after the icon box, and start = 12dp
            // sets the gap from the icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = type.resolveTitle(premiumTitle),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.headlineTitle5
                )
                // The message is a string resource looked up from the type and sits 4dp below the
                // title.
                Text(
                    text  = stringResource(type.resolveMessageResource()),
                    modifier = Modifier.padding(top = 4.dp),
                    style = Type.body4,
                    color = MaterialTheme.rbcColors.textTertiary
                )
            }
        }
    }
}
