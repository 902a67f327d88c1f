/*
 * Renders one tappable row of a profile menu: an optional leading icon, a title, a flexible gap
 * and a trailing right-arrow icon. The row sits inside AnimatedVisibility, which also carries the
 * click handler, so a tap anywhere across the full width calls onClick. The preview renders the
 * row with the favorites icon and a title.
 */
package ru.valvario.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors

/**
 * Базовый компонент профиля
 */
@Composable
fun ProfileItemContentComposable(
    imageId: Int = 0,
    title: String,
    onClick: () -> Unit,
) {
    // visible is fixed to true, so the content always shows and the exit slide has no way to run.
    AnimatedVisibility(
        visible = true,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick.invoke() },
        enter = slideInHorizontally(),
        exit = slideOutHorizontally()
    ) {
        // The height is fixed at 44dp. Each child overrides the row's Top alignment with
        // CenterVertically, so icons and text stay centred in that height.
        Row(Modifier
            .fillMaxWidth()
            .height(44.dp)
            .paddingPrimaryStartEnd(),
            Arrangement.Start, Alignment.Top) {
            // 0 means no icon
            if (imageId != 0) {
                // The 28dp icon keeps a 12dp gap before the title. Its contentDescription is a
                // fixed string, not the title.
                Image(
                    painter = painterResource(imageId),
                    contentDescription = "profile_item_menu",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(28.dp)
                        .align(Alignment.CenterVertically)
                )
            }

            Text(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
            )

            // Row measures weighted children last, so the title gets its width first. This spacer
            // takes whatever is left and pushes the arrow to the end edge; with a very long title
            // the spacer can shrink to zero.
            Spacer(modifier = Modifier.weight(1f))

            // The arrow is drawn whatever imageId is, so every row ends with it.
            Image(
                painter = painterResource(ru.valvario.core.resources.R.drawable.ic_arrow_right),
                contentDescription = "profile_item_arrow",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfileItemContentComposablePreview() {
    ProfileItemContentComposable(
        imageId = R.drawable.ic_favorites,
        title = "Избранное", {}
    )
}
