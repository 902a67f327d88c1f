/*
 * Builds shared Compose UI for forms and confirmation screens: a labelled text input with a fading
 * label and an error row, a full-width rounded action button, and a full-screen success layout
 * that reuses that button. The input keeps its text and label visibility in remembered state and
 * hands both to InputFieldComposableInputFieldWithErrorClosure2x1. The label's fade reads the same
 * visibility state, so any change made there shows in the label. The success screen chains image,
 * title and message through ConstraintLayout references, each placed against the one before it.
 */
package ru.valvario.news.starter.view.common

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.valvario.core.resources.theme.LightPalette
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Stacks three pieces vertically inside the caller's layout: the label, the clipped input area and
 * the error row. The input keeps its own copies of the text and label visibility rather than
 * reading them from the parameters on each call.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InputFieldWithError(
    text: String = "",
    fieldName: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isReadOnly: Boolean = false,
    onChange: (String) -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded from text only on the first composition, since remember has no key. A later value of
    // the text parameter does not reset this flag or textState.
    val fieldNameVisibilityState = remember { mutableStateOf(text.isNotEmpty()) }
    // Eases the label between hidden and shown; with an empty initial text it starts at 0f and
    // stays invisible until the visibility state turns true.
    val fieldNameAlpha by animateFloatAsState(if (fieldNameVisibilityState.value) 1f else 0f)
    val textState = remember { mutableStateOf(text) }

    // The offset moves only where the label is drawn, 14dp lower, without changing the space it
    // takes up. The siblings below keep their positions.
    Text(
        modifier = Modifier
            .padding(top = 6.dp)
            .offset(y = 14.dp)
            .alpha(fieldNameAlpha),
        text = fieldName,
        style = Type.caption2,
        color = if (isError) {
            // Label turns the theme's danger colour whenever isError is set, even when
            // errorMessage is empty and no error row is shown.
            MaterialTheme.rbcColors.dangerPrimary
        } else {
            MaterialTheme.rbcColors.textTertiary
        },
    )

    BoxWithConstraints(modifier = Modifier.clipToBounds()) {
        // Selection handles and highlight inside the input use a fixed palette colour and 40%
        // grey, whatever the current theme is.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = LightPalette.rbcMain, backgroundColor = Color.Gray.copy(alpha = 0.4f)
            )
        )
        {
            // Passes the BoxWithConstraints scope as this, along with the same textState and
            // fieldNameVisibilityState instances the label reads, so label and field share one
            // state.
            InputFieldComposableInputFieldWithErrorClosure2x1(
                this,
                keyboardController,
                onChange,
                isReadOnly,
                isError,
                visualTransformation,
                textState,
                fieldNameVisibilityState,
                placeholder,
                fieldName,
            )
        }
    }

    // Both conditions are needed: for example isError true with an empty errorMessage shows no
    // row, and a message with isError false also stays hidden.
    AnimatedVisibility(visible = errorMessage.isNotEmpty() && isError) {
        Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = "error icon",
                modifier = Modifier.size(16.dp)
            )
            // The explicit 12.sp overrides the font size that Type.overline1 would otherwise give.
            Text(
                modifier = Modifier.padding(start = 4.dp, top = 2.dp),
                text = errorMessage,
                fontSize = 12.sp,
                color = MaterialTheme.rbcColors.dangerPrimary,
                style = Type.overline1,
            )
        }
    }
}

/**
 * The caller's modifier comes first, and the fixed padding, full width and 12dp clip are applied
 * after it. The rounded clip therefore covers only the area inside the 24dp/10dp vertical padding.
 */
@Composable
fun GreenRoundedButton(
    modifier: Modifier = Modifier,
    title: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    Button(
        modifier = modifier
            .padding(top = 24.dp, bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp)),
        enabled = isEnabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.rbcColors.rbcMain,
            disabledBackgroundColor = MaterialTheme.rbcColors.fillPrimary,
        )
    ) {
        Text(
            modifier = Modifier.padding(10.dp),
            text = title,
            style = Type.body3Medium,
            color = if (isEnabled) {
                MaterialTheme.rbcColors.textFixedAltPrimary
            } else {
                MaterialTheme.rbcColors.textQuaternary
            },
        )
    }
}

@Composable
fun SuccessScreenComposable(
    @DrawableRes
    imageId: Int = R.drawable.letter_rbc,
    title: String,
    message: String,
    buttonTitle: String,
    onButtonClick: () -> Unit,
) {
    // Four references tie the layout together: title is constrained to imageRef, and message to
    // titleRef.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.rbcColors.backgroundPrimary)
    ) {
        val (imageRef, titleRef, messageRef, buttonRef) = createRefs()

        Image(
            painter = painterResource(id = imageId),
            contentDescription = "image",
            modifier = Modifier.size(145.dp).constrainAs(
                imageRef,
                remember { InputFieldComposableSuccessScreenComposableClosure1x1x1(0.34f) }
            )
        )

        Text(
            modifier = Modifier
                .constrainAs(
                    titleRef,
                    remember(imageRef) { InputFieldComposableSuccessScreenComposableClosure1x2x1(imageRef) }
                )
                .padding(top = 20.dp, bottom = 10.dp),
            text = title,
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary,
        )

        Text(
            modifier = Modifier
                .paddingPrimaryStartEnd()
                .padding(top = 4.dp, bottom = 32.dp)
                .constrainAs(
                    messageRef,
                    remember(titleRef) { InputFieldComposableSuccessScreenComposableClosure1x3x1(titleRef) }
                ),
            text = message,
            textAlign = TextAlign.Center,
            style = Type.body3,
            color = MaterialTheme.rbcColors.textPrimary,
        )

        GreenRoundedButton(
            modifier = Modifier
                .paddingPrimaryStartEnd()
                .padding(bottom = 10.dp)
                .constrainAs(buttonRef, InputFieldComposableSuccessScreenComposableClosure1x4x1),
            title = buttonTitle,
            onClick = remember(onButtonClick) { InputFieldComposableSuccessScreenComposableClosure1x5x1(onButtonClick) }
        )
    }
}

/**
 * Design-time preview showing the input in its error state with sample text.
 */
@Preview
@Composable
private fun InputFieldPreview() {
    InputFieldWithError(
        fieldName = stringResource(id = R.string.letter),
        placeholder = stringResource(id = R.string.your_opinion),
        isError = true,
        errorMessage = "Ошибочка вышла",
        onChange = {}
    )
}

/**
 * Preview of the button in its default enabled state.
 */
@Preview
@Composable
private fun GreenButtonPreview() {
    GreenRoundedButton(
        title = "Отправить",
    )
}

/**
 * Preview of the success screen using the default image and a no-op click.
 */
@Preview
@Composable
private fun SuccessPreview() {
    SuccessScreenComposable(
        title = "Спасибо!",
        message = "Не за что!",
        buttonTitle = "Отлично!",
        onButtonClick = {}
    )
}
