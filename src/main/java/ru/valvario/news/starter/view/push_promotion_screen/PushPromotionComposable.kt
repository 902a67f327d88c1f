/*
 * Renders a screen that asks the user to turn on push notifications. It shows a top bar, a centred
 * logo with a headline and description, and two buttons pinned to the bottom.
 * PushPromotionComposable gets the view model from Koin and passes its actions into the stateless
 * PushPromotion layout as plain callbacks, so the layout holds no state and can be previewed with
 * empty lambdas. The back arrow and the "later" button both call closeScreen. The subscribe button
 * calls enableNotifications with the current Context.
 */
package ru.valvario.news.starter.view.push_promotion_screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicRegular
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicSemibold

/**
 * The default argument resolves the view model through Koin for the current ViewModelStoreOwner. A
 * caller can pass its own instance instead.
 */
@Composable
fun PushPromotionComposable(
    model: PushPromotionViewModel = koinViewModel<PushPromotionViewModel>()
) {
    // The Context is read during composition because composition locals cannot be read inside a
    // click lambda. The captured value is handed to enableNotifications when the subscribe button
    // is tapped.
    val context: Context = LocalContext.current
    Scaffold(
        topBar = {
            RbcActionAppBar(
                title = stringResource(R.string.push_promotion_title),
                onBackClick = { model.closeScreen() }
            )
        },
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
        content = {
            PushPromotion(
                onClose = { model.closeScreen() },
                onSubscribe = { model.enableNotifications(context) }
            )
        }
    )
}

/**
 * Takes both actions as callbacks and touches no view model, which lets the preview call it
 * directly.
 */
@Composable
private fun PushPromotion(
    onClose: () -> Unit,
    onSubscribe: () -> Unit
) {

    // The 32dp bottom padding keeps the bottom-aligned button column off the screen edge.
    Box(
        Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)) {

        // The 58dp bottom padding is part of the centred area, so the visible content sits above
        // true centre. For example, the logo and texts end up 29dp higher than they would with no
        // padding, which leaves room for the buttons.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 58.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(id = R.drawable.img_logo_with_circle),
                contentDescription = "pic",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.push_promotion_subscribe),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle4,
                fontFamily = fontFamilyGraphicSemibold,
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 16.dp),
                text = stringResource(R.string.push_promotion_description),
                color = MaterialTheme.rbcColors.textTertiary,
                fontFamily = fontFamilyGraphicRegular,
                textAlign = TextAlign.Center,
                style = Type.body3
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied after fillMaxWidth, so it shrinks the drawn button rather than
            // widening it. The visible button is the full width minus 40dp, at 48dp tall.
            Button(
                onClick = onSubscribe,
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.rbcColors.rbcMain
                ),
                shape = RoundedCornerShape(8.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.push_promotion_enable),
                    style = Type.body1Medium,
                    color = MaterialTheme.rbcColors.textAltPrimary
                )
            }
            // This button has the same size and padding as the subscribe button. Its background
            // uses textAltPrimary and its elevation is zero, so it draws as a flat secondary
            // action.
            Button(
                onClick = onClose,
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.rbcColors.textAltPrimary
                ),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.push_promotion_later),
                    style = Type.body1Medium,
                    color = MaterialTheme.rbcColors.textPrimary
                )
            }
        }
    }
}

/**
 * Previews only the inner layout with no-op callbacks, so no view model or Koin setup is needed.
 */
@Preview
@Composable
private fun PushPromotionPreview() {
    PushPromotion(
        {},
        {}
    )
}
