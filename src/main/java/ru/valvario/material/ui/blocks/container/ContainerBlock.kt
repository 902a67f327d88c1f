/*
 * Draws a padded, tinted, full-width column that holds either link-aware HTML text or nested
 * blocks, depending on the model's content type; nested blocks go to ContentOfBlock in list order,
 * and a preview shows sample HTML.
 */
package ru.valvario.material.ui.blocks.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.ContentOfBlock
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun ContainerBlock(model: ContainerBlockModel, modifier: Modifier = Modifier) {
	// Padding before the background insets the tint 20dp at each side and 10dp at top and bottom;
	// the later padding adds 10dp inside the tint above and below the content.
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(20.dp, 10.dp)
			.background(colors.backgroundVariableSecondary)
			.padding(0.dp, 10.dp)
	) {
		when (val content = model.content) {
			is ContainerBlockModel.Content.Html -> {
				// Links in the HTML call the model's onLinkClick.
				val htmlContent = AnnotatedString(content.htmlContent, model.onLinkClick)
				Text(
					text = htmlContent,
					fontFamily = kazimirFontFamily,
					fontSize = 20.sp,
					color = colors.textVariablePrimary,
					modifier = Modifier.padding(horizontal = 20.dp)
				)
			}
			
			is ContainerBlockModel.Content.Blocks -> {
				// An empty list leaves just the padded tint.
				content.blocks.forEach {
					ContentOfBlock(
						it
					)
				}
			}
		}
	}
}

@Preview
@Composable
private fun ContainerBlockPreview() {
	ContainerBlock(
		model = ContainerBlockModel(
			materialVirtualId = MaterialVirtualId("", ""),
			content = ContainerBlockModel.Content.Html(htmlContent = loremIpsum()),
			onLinkClick = {}
		)
	)
}
