/*
 * Draws a scale cell with start, description and end labels in one row, a thin bar beneath them,
 * and a small triangular marker under the bar at a fractional position along it. The model
 * overload only copies fields from ChartPointCellModel into the parameter overload, which does all
 * the layout and drawing.
 */
package ru.valvario.uikit.component.cell.chart.point

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun ChartPointCell(
	startText: String,
	endText: String,
	descriptionText: String,
	pointPosition: Float,
	modifier: Modifier = Modifier,
) {

	Box(
		modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
		contentAlignment = Alignment.Center,
	) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// SpaceBetween pins the start and end labels to the edges and places the description
			// between them.
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically,
			) {
				Text(
					text = startText,
					color = colors.textVariablePrimary,
					style = Typography.body4
				)
				Text(
					text = descriptionText,
					color = colors.textVariableQuaternary,
					style = Typography.caption2
				)
				Text(
					text = endText,
					color = colors.textVariablePrimary,
					style = Typography.body4
				)
			}
			// Padding comes before height and background, so the 8dp gap stays uncoloured and only
			// the 6dp strip is filled.
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 8.dp)
					.height(6.dp)
					.background(colors.fillVariableSecondary)
			)
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				val pointerColor = colors.iconVariablePrimary
				// The spacer takes pointPosition as a fraction of the available width: with 300dp
				// of content, 0.5 gives a 150dp spacer, and the marker then spans 146dp to 154dp.
				Spacer(modifier = Modifier.fillMaxWidth(pointPosition))
				val pointSize = 8.dp
				// Triangular marker, shifted left by half its size so it is centred on the point position
				Canvas(
					modifier = Modifier
						.size(pointSize)
						.offset(x = -pointSize / 2),
					onDraw = {
						val path = Path()
						val sizePx = pointSize.toPx()
						path.moveTo(sizePx / 2f, sizePx * .2f)
						path.lineTo(sizePx, sizePx)
						path.lineTo(.0f, sizePx)
						drawPath(
							path = path,
							color = pointerColor
						)
					}
				)
			}
		}
	}
}

@Composable
fun ChartPointCell(
	model: ChartPointCellModel,
	modifier: Modifier = Modifier
) {
	ChartPointCell(
		startText = model.startText,
		endText = model.endText,
		descriptionText = model.descriptionText,
		pointPosition = model.pointPosition,
		modifier = modifier
	)
}
