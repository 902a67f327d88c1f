/*
 * Draws a 24 dp radio button in Compose: a filled circle with a smaller inner dot when checked,
 * and a 1 dp outlined circle when not, animating between the two through AnimatedContent. The
 * Boolean and model overloads both end in the state-based version. Taps only report the inverted
 * value through onCheckedChanged and never write the state themselves.
 */
package ru.valvario.uikit.component.radiobutton

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun RadioButton(
    isCheckedState: MutableState<Boolean>,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click inverts the lambda's checked value rather than isCheckedState.value, so each
    // animated content toggles from the value it shows.
    AnimatedContent(targetState = isCheckedState.value) { checked ->
        Box(modifier = modifier
            .size(24.dp)
            .clickableDebounced { onCheckedChanged(!checked) }, contentAlignment = Alignment.TopStart) {

            if (checked) {
                val rbcMain = colors.rbcMain
                val fillFixedPrimary = colors.fillFixedPrimary
                Canvas(modifier = Modifier.size(24.dp)) {
                    drawCircle(
                        color = rbcMain,
                        radius = size.width / 2,
                        center = Offset(size.width / 2, size.height / 2)
                    )
                    // At 24 dp the inner radius is 24/4.4 ≈ 5.45 dp, leaving a ring about 6.5 dp
                    // wide of rbcMain around the dot.
                    drawCircle(
                        color = fillFixedPrimary,
                        radius = size.width / 4.4f,
                        center = Offset(size.width / 2, size.height / 2)
                    )
                }
            } else {
                // LocalDensity can only be read in composable scope, so the pixel width is
                // computed here, outside the draw lambda; the stroke is centred on the radius, so
                // half of it lies beyond it.
                val strokeWidth = with(LocalDensity.current) { 1.dp.toPx() }
                val strokeVariablePrimary = colors.strokeVariablePrimary
                Canvas(modifier = Modifier.size(24.dp)) {
                    drawCircle(
                        color = strokeVariablePrimary,
                        radius = size.width / 2,
                        center = Offset(size.width / 2, size.height / 2),
                        style = Stroke(
                            width = strokeWidth,
                            cap = StrokeCap.Round,
                        )
                    )
                }
            }
        }
    }
}

/**
 * The MutableState is rebuilt on every recomposition and not remembered, so the display follows
 * isChecked and changes only when the caller passes a new value.
 */
@Composable
fun RadioButton(
    isChecked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) = RadioButton(
    isCheckedState = mutableStateOf(isChecked),
    onCheckedChanged = onCheckedChanged,
    modifier = modifier
)

@Composable
fun RadioButton(
    model: RadioButtonModel,
    modifier: Modifier = Modifier
) {
    // The shown state follows model.isChecked, so a toggle appears only once a model with the
    // updated value is passed in.
    RadioButton(
        isChecked = model.isChecked,
        onCheckedChanged = model.onCheckedChanged,
        modifier = modifier
    )
}
