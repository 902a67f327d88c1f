/*
 * Renders an investment disclaimer as one clickable text block: a medium-weight lead sentence
 * followed by normal-weight text, padded 20dp on every side. Taps are forwarded to the model's
 * onClick. A preview composable shows the block with a no-op click handler.
 */
package ru.valvario.material.ui.blocks.investdisclaimer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun InvestDisclaimerBlock(
    model: InvestDisclaimerBlockModel,
    modifier: Modifier = Modifier
) {
    val text = buildAnnotatedString {
        // The pushed style covers only the text appended before pop(), so only the lead sentence
        // is medium weight.
        pushStyle(SpanStyle(fontWeight = FontWeight.Medium))
        append("Материал носит исключительно ознакомительный характер:")
        pop()
        append(" Мы не несем ответственности за результаты инвестиционных решений, принятых на основе указанных данных")
    }
    Text(
        text = text,
        modifier = modifier
            .padding(
                vertical = 20.dp,
                horizontal = 20.dp,
            )
            .clickable(
                onClick = { model.onClick() }
            ),
        style = Typography.body4,
        color = colors.textVariablePrimary,
    )
}

@Preview
@Composable
private fun InvestDisclaimerBlockPreview() {
    InvestDisclaimerBlock(
        model = InvestDisclaimerBlockModel(
            materialVirtualId = MaterialVirtualId(
                materialId = "",
                materialProject = "",
            ),
            onClick = {},
        )
    )
}
