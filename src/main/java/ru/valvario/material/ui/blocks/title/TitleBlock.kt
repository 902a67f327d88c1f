/*
 * Draws a material's title block as a column: the title always, then an optional subtitle and an
 * optional announcement taken from HTML as plain text. The column pads 20dp sideways and 12dp
 * vertically and puts 12dp between the texts it shows, so an omitted line leaves no gap. All texts
 * use the primary text color, and the subtitle and announcement switch their typography to the
 * kazimir font family. Four previews show the subtitle and announcement each filled or empty.
 */
package ru.valvario.material.ui.blocks.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * The caller's modifier comes before the padding, so a background or size set by the caller also
 * covers the padded area.
 */
@Composable
fun TitleBlock(
    model: TitleBlockModel,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .padding(
            horizontal = 20.dp,
            vertical = 12.dp,
        ),
    verticalArrangement = Arrangement.spacedBy(
        space = 12.dp,
    ),
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = model.title,
        color = colors.textVariablePrimary,
        style = Typography.headlineTitle2,
    )

    val subtitle = model.subtitle
    // The subtitle is hidden only when null or empty, so a subtitle of only spaces passes
    // isNotEmpty and is still drawn, unlike the blank check on the announcement below.
    if (subtitle != null && subtitle.isNotEmpty()) {
        Text(
            text = subtitle,
            color = colors.textVariablePrimary,
            style = Typography.headlineTitle4.copy(
                fontFamily = kazimirFontFamily,
            ),
        )
    }

    // The blank check runs on the converted text, so an announcement whose plain text is empty or
    // whitespace draws nothing.
    plainTextOfHtml(model.announceHtmlText)
        .takeIf {
            it.isNotBlank()
        }
        ?.also { announceText ->
            Text(
                text = announceText,
                color = colors.textVariablePrimary,
                style = Typography.bodyMediumLong.copy(
                    fontFamily = kazimirFontFamily,
                ),
            )
        }
}

/**
 * Previews one to four cover both filled, announcement empty, both empty, and subtitle empty; the
 * empty virtual id plays no part in drawing.
 */
@Composable
@Preview
private fun TitleBlockPreview1() = TitleBlock(
    model = TitleBlockModel(
        materialVirtualId = MaterialVirtualId(
            materialId = "",
            materialProject = "",
        ),
        title = loremIpsum(
            numberSymbol = 79,
        ),
        subtitle = loremIpsum(
            numberSymbol = 150,
        ),
        announceHtmlText = loremIpsum(),
    ),
)

@Composable
@Preview
private fun TitleBlockPreview2() = TitleBlock(
    model = TitleBlockModel(
        materialVirtualId = MaterialVirtualId(
            materialId = "",
            materialProject = "",
        ),
        title = loremIpsum(
            numberSymbol = 79,
        ),
        subtitle = loremIpsum(
            numberSymbol = 150,
        ),
        announceHtmlText = "",
    ),
)

@Composable
@Preview
private fun TitleBlockPreview3() = TitleBlock(
    model = TitleBlockModel(
        materialVirtualId = MaterialVirtualId(
            materialId = "",
            materialProject = "",
        ),
        title = loremIpsum(
            numberSymbol = 79,
        ),
        subtitle = "",
        announceHtmlText = "",
    ),
)

@Composable
@Preview
private fun TitleBlockPreview4() = TitleBlock(
    model = TitleBlockModel(
        materialVirtualId = MaterialVirtualId(
            materialId = "",
            materialProject = "",
        ),
        title = loremIpsum(
            numberSymbol = 79,
        ),
        subtitle = "",
        announceHtmlText = loremIpsum(),
    ),
)
