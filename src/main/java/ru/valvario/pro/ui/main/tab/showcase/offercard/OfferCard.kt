/*
 * Renders an offer card from an OfferCardModel: a centered rounded panel with a title and a
 * full-width button. When the model's flag is set, the panel also shows a secondary line of plain
 * text followed by an underlined link. Every tap is forwarded to lambdas held in the model, and
 * the card keeps no state of its own. The preview builds a sample model with the secondary line
 * turned on.
 */
package ru.valvario.pro.ui.main.tab.showcase.offercard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.typography.Typography

@Composable
fun OfferCard(
    model: OfferCardModel,
    modifier: Modifier = Modifier
) {
    // The outer column adds page padding and centers the panel; the caller's modifier is applied
    // to the inner column, not to this one.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // widthIn before fillMaxWidth lets the panel fill the width up to 600dp, so with 760dp
        // available it is 600dp wide and centered by the outer column. The clip comes before the
        // background so the color gets rounded corners, and the padding comes after it so the
        // inset sits inside the colored area.
        Column(
            modifier = modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(color = colors.backgroundVariableSecondary)
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = model.title,
                style = Typography.headlineTitle4
            )

            Spacer(modifier = Modifier.height(16.dp))

            Button(
                modifier = Modifier.fillMaxWidth(),
                title = model.buttonTitle,
                onClick = { model.buttonClickAction() }
            )

            // When the flag is false, neither the spacer nor the row is composed.
            if (model.shouldShowSecondaryAction) {
                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both texts call the same secondaryAction, so tapping either part does the
                    // same thing; the appended space separates the plain text from the link.
                    Text(
                        modifier = Modifier
                            .clickable { model.secondaryAction() },
                        text = model.secondaryActionTitle + " ",
                        style = Typography.body4,
                        textAlign = TextAlign.Center
                    )

                    // The color is read in composition and captured, so the draw lambda only uses
                    // a plain value.
                    val strokeColor = colors.strokeVariableSecondary

                    Text(
                        modifier = Modifier
                            .drawBehind {
                                // underline drawn 1dp below the text bounds
                                val lineHeight = (size.height + 1.dp.toPx())
                                // The y coordinate is the text height plus 1dp, so at density 2
                                // with a 20px-tall text the 2px line sits at y=22px, outside the
                                // text's own bounds.
                                drawLine(
                                    color = strokeColor,
                                    start = Offset(0f, lineHeight),
                                    end = Offset(size.width, lineHeight),
                                    strokeWidth = 1.dp.toPx()
                                )
                            }
                            .clickable { model.secondaryAction() },
                        text = model.secondaryActionUnderlinedTitle,
                        style = Typography.body4,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OfferCardPreview() {
    // The preview passes empty lambdas, so taps do nothing.
    return OfferCard(
        OfferCardModel(
            title = "Эксклюзивы, аналитика и экспертные материалы — в единой подписке",
            buttonTitle = "Получить доступ",
            buttonClickAction = { },
            shouldShowSecondaryAction = true,
            secondaryActionTitle = "Уже есть подписка? Тогда ",
            secondaryActionUnderlinedTitle = "войдите",
            secondaryAction = { }
        )
    )
}
