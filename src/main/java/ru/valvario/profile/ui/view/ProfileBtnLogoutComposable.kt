/*
 * Draws a full-width logout button, a rounded bar with a centred localized label, and passes each
 * tap to the onActionLogout callback. The modifier order matters: padding comes before height,
 * background and clickable. So the background and the clickable area sit inside the primaryPadding
 * inset, and the whole item is 48 dp plus that padding on both sides. The remembered interaction
 * source and the ripple both go to clickable, so presses show feedback.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.profile.R

/**
 * The expression body chains let blocks. The interaction source is kept by remember across
 * recompositions, while the ripple is built again on every recomposition.
 */
@Composable
internal fun ProfileBtnLogoutComposable(onActionLogout: () -> Unit) =
    remember { MutableInteractionSource() }.let { interactionSource ->
        ripple(color = MaterialTheme.rbcColors.fillPrimary).let { indication ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.rbcDimens.primaryPadding)
                    .height(48.dp)
                    .background(
                        color = MaterialTheme.rbcColors.fillPrimary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = { onActionLogout() }
                    ),
            ) {
                // The Box aligns its content to TopStart, so the label's own align(Center) centres
                // it in the bar, and textAlign only affects text that wraps onto more lines.
                Text(
                    text = stringResource(R.string.profile_logout),
                    style = Type.body3Medium,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.rbcColors.textPrimary,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
