/*
 * Renders the payment status screen in Jetpack Compose: a top bar with a close action and a title,
 * and a body that shows either a spinner with a processing message or a failure panel with retry
 * and support buttons. PaymentProcessingContent picks the body from isProcessing and passes each
 * callback down unchanged, so the caller owns that flag and the screen follows it on
 * recomposition. Each body reports once that it was shown, through a LaunchedEffect keyed on Unit.
 * Title and Subtitle give both states the same centered text styling, and PaymentProcessingCut is
 * a smaller fixed-height variant with no callbacks.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryBottom
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.uikit.typography.Typography
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.onSafeClick

@Composable
fun PaymentProcessingContent(
    onPurchaseProcessingViewed: () -> Unit,
    onPurchaseErrorViewed: () -> Unit,
    isProcessing: Boolean,
    onRetry: () -> Unit,
    onGetSupport: () -> Unit,
    onClose: () -> Unit

){
    // Scaffold hands the content an innerPadding sized for the top bar, and applying it to the Box
    // keeps the body from drawing under TextAppBar.
    Scaffold(
        topBar = {
            TextAppBar(onClose)
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            ) {
                // Going from true to false removes PaymentProcessing from composition and enters
                // PaymentProcessingError, so onPurchaseErrorViewed fires. Going back fires
                // onPurchaseProcessingViewed again. Each callback runs once for each entry into
                // its state, not once per recomposition.
                if (isProcessing) {
                    PaymentProcessing(onPurchaseProcessingViewed)
                } else {
                    PaymentProcessingError(onPurchaseErrorViewed, onRetry, onGetSupport)
                }
            }
        }
    )
}

/**
 * Fixed at 150dp tall and aligned to the top. It has no parameters, so it only shows the title
 * above a spinner and reports nothing to the caller.
 */
@Composable
fun PaymentProcessingCut() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Title(
                Modifier.padding(vertical = 10.dp),
                stringResource(R.string.payment_processing)
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .size(22.dp)
                    .padding(bottom = 48.dp),
                color = MaterialTheme.rbcColors.iconPrimary,
                strokeWidth = 2.dp,
                backgroundColor = Color.Transparent,
            )
        }
    }
}

@Composable
private fun PaymentProcessing(onPurchaseProcessingViewed: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column is centered in the full-size Box and then shifted up by topBarHeight. Offset
        // moves only where it is drawn, not the layout. For example, a 56dp bar would place the
        // group 56dp above the center of the area below the bar.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = -(MaterialTheme.rbcDimens.topBarHeight)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ProcessingSpinner()
            Title(
                modifier = Modifier.paddingPrimaryTop(),
                text = stringResource(R.string.payment_processing)
            )
            Subtitle(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.payment_processing_message)
            )
        }
    }

    // The Unit key never changes, so this runs once when PaymentProcessing enters composition and
    // is not re-run on later recompositions.
    LaunchedEffect(Unit) {
        onPurchaseProcessingViewed()
    }
}

@Composable
private fun PaymentProcessingError(onPurchaseErrorViewed: () -> Unit, onRetry: () -> Unit, onGetSupport: () -> Unit) {
    // Horizontal primary padding on the outer Box insets both the centered message and the bottom
    // buttons by the same amount.
    Box(
        modifier = Modifier.fillMaxSize().paddingPrimaryStartEnd(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = -(MaterialTheme.rbcDimens.topBarHeight)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // This is the same 64dp filled circle that ProcessingSpinner uses, with a 28dp tinted
            // icon in place of the spinner, so switching states keeps the visual anchor in one
            // place.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(color = MaterialTheme.rbcColors.fillPrimary, shape = CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_radar),
                    contentDescription = "error image",
                    modifier = Modifier.align(Alignment.Center).size(28.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.rbcColors.iconQuaternary),
                )
            }
            Title(
                modifier = Modifier.paddingPrimaryTop(),
                text = stringResource(R.string.payment_failed),
            )
            Subtitle(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.try_again_or_get_support)
            )
        }

        // The buttons are pinned to the bottom center of the Box, apart from the centered message
        // Column. Their position does not depend on how tall the message is.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingPrimaryBottom(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. Background is applied first, so the rounded fill spans
            // the full width and the 15dp vertical padding. That padding comes after clickable, so
            // it is part of the tap area.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.rbcColors.rbcMain,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .paddingPrimaryStartEnd()
                    .clickable { onRetry() }
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(R.string.payment_try_again),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.rbcColors.textFixedAltPrimary,
                    style = Typography.body4Medium
                )
            }

            // This button has the same structure as the retry button but no background, so both
            // buttons have equal height and differ only in fill and text color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingPrimaryStartEnd()
                    .clickable { onGetSupport() }
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(R.string.feedback_contact_support),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Typography.body4Medium
                )
            }
        }
    }

    // The same once-per-entry rule applies here: onPurchaseErrorViewed fires when the error state
    // first appears, not on each recomposition.
    LaunchedEffect(Unit) {
        onPurchaseErrorViewed()
    }
}

/**
 * This is the shared centered headline for both states and the cut variant. The modifier is
 * required, so each caller sets its own spacing.
 */
@Composable
private fun Title(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.rbcColors.textPrimary,
        textAlign = TextAlign.Center,
        style = Type.headlineTitle4
    )
}

/**
 * Tertiary-colored centered body text, shown 4dp under the Title in both full states.
 */
@Composable
private fun Subtitle(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.rbcColors.textTertiary,
        textAlign = TextAlign.Center,
        style = Type.body4
    )
}

/**
 * A 22dp indicator with a 2dp stroke and a transparent track, centered in a 64dp circle. It is
 * public, so other screens can reuse the same spinner.
 */
@Composable
fun ProcessingSpinner() {
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(color = MaterialTheme.rbcColors.fillPrimary, shape = CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp).align(Alignment.Center),
            color = MaterialTheme.rbcColors.iconQuaternary,
            strokeWidth = 2.dp,
            backgroundColor = Color.Transparent,
        )
    }
}

/**
 * The bar's height is topBarHeight, the same value used to lift the body content. The close text
 * sits at the start and uses onSafeClick instead of clickable. The title is centered and cut to
 * one line with an ellipsis.
 */
@Composable
private fun TextAppBar(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.rbcDimens.topBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.close),
            modifier = Modifier
                .paddingPrimaryStart()
                .onSafeClick { onClose() }
                .align(Alignment.CenterStart),
            color = MaterialTheme.rbcColors.rbcMain,
            style = Type.body3
        )
        Text(
            text = stringResource(R.string.purchase_subscribe),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.rbcColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Type.body3Medium
        )
    }
}

/**
 * Previews pass no-op lambdas, so the viewed, retry, support and close actions do nothing when
 * rendered in the IDE.
 */
@Preview(showBackground = true, showSystemUi = false, name = "processing")
@Composable
private fun ProcessingPreview(){
    PaymentProcessing {  }
}

@Preview(showBackground = true, showSystemUi = false, name = "processingError")
@Composable
private fun ProcessingErrorPreview(){
    PaymentProcessingError({}, {}, {})
}

/**
 * Despite the "error" name, this preview renders PaymentProcessingCut, the 150dp title-and-spinner
 * block.
 */
@Preview(showBackground = true, showSystemUi = false, name = "error")
@Composable
private fun ProcessingCutPreview(){
    PaymentProcessingCut()
}
