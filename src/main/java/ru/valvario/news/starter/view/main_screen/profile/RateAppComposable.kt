/*
 * Shows a "rate the app" screen: a scaffold with a titled back-button top bar wrapping a centered
 * column of logo, heading, message and two tappable like/dislike icons. The screen keeps no state.
 * All three click callbacks are passed straight through from the caller to the top bar and icons,
 * so what each tap does is decided entirely by whoever hosts the composable. The preview renders
 * it with empty callbacks.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.R

@Composable
fun RateAppComposable(
    onBackClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onDislikeClicked: () -> Unit,
) {
    // The top bar title comes from a string resource, and its back action goes straight to
    // onBackClicked; the like and dislike callbacks go down to the content unchanged.
    Scaffold(topBar = {
        RbcActionAppBar(
            stringResource(R.string.rate_app_title),
            onBackClick = onBackClicked,
        )
    },
        content = {
            RateAppContent(onLikeClicked = onLikeClicked, onDislikeClicked = onDislikeClicked)
        })
}

@Composable
fun RateAppContent(
    onLikeClicked: () -> Unit,
    onDislikeClicked: () -> Unit,
) {
    // Filling both dimensions and centering on both axes keeps the logo, texts and icon row
    // grouped in the middle of the screen whatever its size.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = "rbc_logo",
            modifier = Modifier.size(168.dp)
        )
        Text(
            text = stringResource(R.string.rate_app_rate),
            modifier = Modifier.padding(top = 20.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
        )

        Text(
            text = stringResource(R.string.rate_app_message),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            textAlign = TextAlign.Center,
            style = Type.body3,
        )
        // TopStart puts both icons at the Box's left edge, so only the like icon's start padding
        // separates them. With dislike at 0–64dp and like at 99.5–163.5dp, the gap is 35.5dp and
        // the Box is 163.5dp wide, which the column then centers.
        Box(
            modifier = Modifier
                .padding(top = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before the size and clickable modifiers, so the 99.5dp offset is not
            // tappable; only the 64×64 icon responds.
            Image(
                painter = painterResource(R.drawable.ic_like),
                contentDescription = "ic_like",
                modifier = Modifier
                    .padding(start = 99.5f.dp)
                    .width(64.dp)
                    .height(64.dp)
                    .clickable(onClick = { onLikeClicked() })
            )
            // With no padding, this icon stays at the Box's left edge, to the left of the like
            // icon.
            Image(
                painter = painterResource(R.drawable.ic_dislike),
                contentDescription = "ic_dislike",
                modifier = Modifier
                    .width(64.dp)
                    .height(64.dp)
                    .clickable(onClick = { onDislikeClicked() })
            )
        }
    }
}

@Preview
@Composable
fun RateAppTopBarPreview() {
    RateAppComposable(
        onBackClicked = {},
        onLikeClicked = {},
        onDislikeClicked = {},
    )
}
