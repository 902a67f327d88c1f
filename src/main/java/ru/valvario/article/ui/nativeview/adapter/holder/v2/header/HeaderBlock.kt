/*
 * Draws an article block header from a HeaderBlockModel. The first row shows the model's
 * uppercased title, followed by a radio label when the item is a radio one. A second row can
 * follow with a localized caption and a small icon loaded by Coil from a URL. The icon URL is
 * picked by whether the system is in dark theme. While the icon loads, or if the load fails, a
 * PlaceholderCoil of the same 40 by 15 dp size takes its place, so the row's layout does not
 * shift.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.metadata.RadioLabel
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
internal fun HeaderBlock(
    model: HeaderBlockModel,
    modifier: Modifier = Modifier
) {
    // The two padding calls add up to 20 dp on the left and right, 25 dp on top and 12 dp at the
    // bottom, with 10 dp between the header rows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 25.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Scoping to the model lets the body read title, isRadio, isSubtitleVisible and both icon
        // URLs directly.
        with(model) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Uppercasing applies to the whole title, so letters in the formatted date are
                // uppercased as well as the category.
                Text(
                    text = title.uppercase(),
                    color = colors.textVariableTertiary,
                    style = Typography.caption2Medium,
                )

                if (isRadio) {
                    RadioLabel()
                }
            }

            // This flag is true when either icon URL is non-empty, so the row can show even if the
            // URL for the current theme is empty.
            if (isSubtitleVisible) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The caption sets its own size, font family and letter spacing instead of
                    // using a Typography style.
                    Text(
                        text = stringResource(R.string.brands_together),
                        color = colors.textVariableTertiary,
                        fontSize = 13.sp,
                        fontFamily = graphicFontFamily,
                        letterSpacing = 0.0385.sp
                    )
                    // isSystemInDarkTheme is read during composition, so a system theme change
                    // recomposes this and loads the other URL.
                    SubcomposeAsyncImage(
                        contentScale = ContentScale.Fit,
                        model = if (isSystemInDarkTheme()) darkIconImageUrl else lightIconImageUrl,
                        modifier = Modifier.size(width = 40.dp, height = 15.dp),
                        contentDescription = "cover",
                        error = {
                            PlaceholderCoil(
                                modifier = Modifier.size(width = 40.dp, height = 15.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        },
                        loading = {
                            PlaceholderCoil(
                                modifier = Modifier.size(width = 40.dp, height = 15.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    )
                }
            }
        }
    }
}
