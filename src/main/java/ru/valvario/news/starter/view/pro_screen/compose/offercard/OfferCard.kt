/*
 * Renders a subscription offer card from an OfferCardModel: a title, a full-width primary button,
 * and an optional secondary prompt line. Every callback is read from the model, so the composable
 * keeps no state of its own. A preview builds a sample model with the secondary action turned on.
 */
package ru.valvario.news.starter.view.pro_screen.compose.offercard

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
    // The outer column takes the full width and centres its child, so on wide screens the
    // width-capped card sits in the middle with 20dp side margins.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to this inner card, not to the outer wrapper. The card
        // fills the available width up to 600dp, for example 360dp on a 400dp screen after the
        // 40dp of side padding.
        Column(
            modifier = modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(color = colors.backgroundVariableSecondary)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = model.title, style = Typography.headlineTitle4)

            Spacer(modifier = Modifier.height(16.dp))

            Button(
                text = model.buttonTitle,
                color = colors.rbcMain,
                onClick = { model.buttonClickAction() },
                modifier = Modifier.fillMaxWidth()
            )

            // When the flag is false, the spacer and the whole prompt row are left out, and the
            // card ends at the button.
            if (model.shouldShowSecondaryAction) {
                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // A trailing space is added so the plain part and the underlined word stay
                    // apart. Both texts call the same secondaryAction, so a tap on either part
                    // behaves the same way.
                    Text(
                        text = "${model.secondaryActionTitle} ",
                        modifier = Modifier.clickable { model.secondaryAction() },
                        style = Typography.body4,
                        textAlign = TextAlign.Center
                    )

                    // The drawBehind lambda runs at draw time, not during composition, so the
                    // colour is read here and captured by the lambda.
                    val strokeColor = colors.strokeVariableSecondary

                    // Underline drawn 1dp below the text
                    Text(
                        text = model.secondaryActionUnderlinedTitle,
                        modifier = Modifier
                            .drawBehind {
                                // The y position is size.height plus 1dp, so the line lies just
                                // below the text's bounds. For example, at density 2 with a
                                // 20px-tall text, the line is centred at y=22px and is 2px thick.
                                drawLine(
                                    color = strokeColor,
                                    strokeWidth = 1.dp.toPx(),
                                    start = Offset(x = 0f, y = size.height + 1.dp.toPx()),
                                    end = Offset(x = size.width, y = size.height + 1.dp.toPx())
                                )
                            }
                            .clickable { model.secondaryAction() },
                        style = Typography.body4,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The preview enables the secondary action so that the underlined row is rendered.
 */
@Preview
@Composable
private fun OfferCardPreview() = OfferCard(
    model = OfferCardModel(
        title = "Эксклюзивы, аналитика и экспертные материалы — в единой подписке",
        buttonTitle = "Получить доступ",
        buttonClickAction = {},
        shouldShowSecondaryAction = true,
        secondaryActionTitle = "Уже есть подписка? Тогда ",
        secondaryActionUnderlinedTitle = "войдите",
        secondaryAction = {}
    )
)
