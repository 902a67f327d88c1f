/*
 * Supplies shared Compose pieces: an underlined text input with a fading label and an optional
 * error line, a full-width rounded action button, and a full-screen confirmation layout with an
 * image, title, message and that button. The input keeps its own text state, sends each edit to
 * the caller through onChange, and uses whether that text is empty to choose between showing the
 * label and showing the placeholder. The confirmation screen places its parts with
 * ConstraintLayout and reuses GreenRoundedButton for its action. Each composable has a preview
 * with fixed sample arguments.
 */
package ru.valvario.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.LightPalette
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors

/**
 * Emits the label, the field block and the error row as separate siblings with no wrapping layout,
 * so the caller's container (for example a Column) decides how they stack.
 */
@Composable
fun InputFieldWithError(
    text: String="",
    fieldName: String,
    placeholder:String?=null,
    isError: Boolean = false,
    errorMessage: String="",
    visualTransformation: VisualTransformation= VisualTransformation.None,
    isReadOnly: Boolean = false,
    onChange: (String) -> Unit = {},
) {

    // May be null when no software keyboard controller is available; the onDone action uses a safe
    // call, so Done then does nothing.
    val controller = LocalSoftwareKeyboardController.current

    // для того чтоб fieldName показывался на анимации если не пустой
    val fieldNameVisibilityState = remember { mutableStateOf(text.isNotEmpty()) }
    // Animates whenever the visibility flag flips: typing the first character fades the label from
    // 0 to 1, and deleting the last character fades it back to 0.
    val fieldNameAlphaValue: Float by animateFloatAsState(
        targetValue = if (fieldNameVisibilityState.value) 1f else 0f
    )


    // Seeded from text only on the first composition; after that the field owns its text, and
    // callers learn of edits only through onChange.
    val textState = remember { mutableStateOf(text) }

    val fieldNameTextStyle = Type.caption2

    // The error state recolors both this label and the underline below, so one flag drives both.
    val fieldNameTextColor = if (isError) MaterialTheme.rbcColors.dangerPrimary else MaterialTheme.rbcColors.textTertiary

    // The offset moves the drawn label 14dp down without changing its measured size, so in a
    // vertical stack it sits over the 20dp top padding the field reserves.
    Text(
        text = fieldName,
        color = fieldNameTextColor,
        style = fieldNameTextStyle,
        modifier = Modifier
            .padding(top = 6.dp)
            .offset(y = 14.dp)
            .alpha(fieldNameAlphaValue),
    )
    // Clips to its bounds and passes its max width to the inner Column, so the field and underline
    // never grow wider than the space the caller gives.
    BoxWithConstraints(
        modifier = Modifier
            .clipToBounds()

    ) {
        // The selection colors apply only to the text field inside this provider and do not change
        // the theme elsewhere.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = LightPalette.rbcMain,
                backgroundColor = Color.Gray.copy(alpha = 0.4f)

            )
        ) {
            Column(modifier = Modifier.width(maxWidth)) {
                // onValueChange updates local state before calling onChange, so the field, the
                // placeholder check and the label fade all use the new value in the same
                // recomposition as the caller.
                BasicTextField(
                    value = textState.value,
                    onValueChange = { value ->
                        textState.value = value
                        fieldNameVisibilityState.value = value.isNotEmpty()
                        onChange(value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 8.dp),
                    readOnly = isReadOnly,
                    textStyle = Type.body3.copy(color = MaterialTheme.rbcColors.textPrimary),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
                    visualTransformation = visualTransformation,
                    cursorBrush = SolidColor(MaterialTheme.rbcColors.rbcMain),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder (or the field name when there is none) stands in for
                            // the label while the field is empty.
                            if (textState.value.isEmpty()) {
                                Text(
                                    text = placeholder ?: fieldName,
                                    color = MaterialTheme.rbcColors.textQuaternary,
                                    style = Type.body3,
                                )
                            }
                            // Drawn after the placeholder, so inside the Box it sits on top, and
                            // it is called even when the text is empty so the cursor still shows.
                            innerTextField()
                        }
                    }
                )
                // A 1dp full-width underline that takes the danger color in the error state and
                // the stroke color otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(if (isError) MaterialTheme.rbcColors.dangerPrimary else MaterialTheme.rbcColors.strokePrimary)
                )
            }
        }
    }


    // Shown only when isError is true and the message is non-empty; isError with an empty message
    // changes the colors but shows no row.
    AnimatedVisibility(
        errorMessage.isNotEmpty() && isError
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = "error icon",
                modifier = Modifier
                    .size(16.dp),

                )

            Text(
                text = errorMessage,
                fontSize = 12.sp,
                color = MaterialTheme.rbcColors.dangerPrimary,
                style = Type.overline1,
                modifier = Modifier
                    .padding(start = 4.dp, top = 2.dp)

            )
        }
    }

}




/**
 * A full-width action button whose background and text color both depend on enabled.
 */
@Composable
fun GreenRoundedButton(
    modifier: Modifier=Modifier,
    title: String,
    enabled:Boolean=true,
    onClick: ()->Unit={},
) {
    // Padding comes before fillMaxWidth and clip, so the 24dp top and 10dp bottom space lies
    // outside the rounded, clipped shape.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.rbcColors.rbcMain,
            disabledBackgroundColor = MaterialTheme.rbcColors.fillPrimary
        ),
        modifier = modifier
            .padding(top = 24.dp, bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp)),
        enabled = enabled
    ) {

        // Switches the text to textQuaternary when disabled so it stays readable on the
        // fillPrimary disabled background.
        Text(
            text = title,
            color = if (enabled) MaterialTheme.rbcColors.textFixedAltPrimary else MaterialTheme.rbcColors.textQuaternary,
            modifier = Modifier
                .padding(10.dp),
            style = Type.body3Medium,


        )
    }

}


/**
 * A full-screen confirmation layout on the primary background that stacks an image, title, message
 * and a GreenRoundedButton.
 */
@Composable
fun SuccessScreenComposable(
    modifier: Modifier=Modifier,
    imageId: Int = R.drawable.letter_rbc,
    title: String,
    message: String,
    buttonTitle: String,
    onButtonClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.rbcColors.backgroundPrimary)
    ) {
        // One reference per child; the title and message constraints take the reference of the
        // element placed before them.
        val (image, title1, message1, button) = createRefs()
        Image(
            painter = painterResource(id = imageId),
            contentDescription = "image",
            modifier = Modifier
                .size(145.dp)
                .constrainAs(image) {
                    // Bias 0.34 puts the image about a third of the way down the free vertical
                    // space: with an 800dp parent and a 145dp image, (800 − 145) × 0.34 ≈ 223dp
                    // from the top. The start and end links center it horizontally.
                    linkTo(parent.top, parent.bottom, bias = 0.34f)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        Text(
            text = title,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,

            modifier = Modifier
                .constrainAs(title1, remember(image) { InputFieldComposableSuccessScreenComposableClosure1x2x1(image) })
                .padding(
                    top = 20.dp,
                    bottom = 10.dp
                )
        )

        Text(
            text = message,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3,
            textAlign = TextAlign.Center,

            modifier = Modifier
                .paddingPrimaryStartEnd()
                .padding(top = 4.dp, bottom = 32.dp)
                .constrainAs(message1, remember(title1) { InputFieldComposableSuccessScreenComposableClosure1x3x1(title1) })
        )

        // Its constraint is remembered without a key and so is kept across recompositions, while
        // the click handler is rebuilt only when onButtonClick changes.
        GreenRoundedButton(
            modifier = Modifier
                .paddingPrimaryStartEnd()
                .padding(bottom = 10.dp)
                .constrainAs(button, remember { InputFieldComposableSuccessScreenComposableClosure1x4x1 }),
            title = buttonTitle,
            onClick = remember(onButtonClick) { InputFieldComposableSuccessScreenComposableClosure1x5x1(onButtonClick) }
        )
    }


}


@Preview
@Composable
private fun InputFieldPreview() {
    // Text is left at its default of "", so the preview shows the placeholder with the label
    // hidden, plus the danger underline and the error row because isError and errorMessage are
    // both set.
    InputFieldWithError(
        fieldName = "Комментарий",
        placeholder = "Введите сообщение",
        isError = true,
        errorMessage = "Ошибочка вышла",
        onChange = { }
    )
}


@Preview
@Composable
private fun GreenButtonPreview() {
    GreenRoundedButton(title = "Отправить")
}


@Preview
@Composable
private fun SuccessPreview() {
    SuccessScreenComposable(title = "Спасибо!", message = "Не за что!", onButtonClick = {}, buttonTitle = "Отлично!")
}
