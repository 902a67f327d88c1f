/*
 * Renders the content state of the radio announce section as a titled section of items with an
 * optional full-width button below it. The column count of the section follows the current window
 * width class. Each item reports to the state's onItemViewed callback when it becomes visible.
 */
package ru.valvario.articlelist.ui.radio.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.section.SectionItemWidth
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun RadioAnnounceSectionContent(
    content: RadioAnnounceSectionState.Content,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Section(
            titleModel = content.title,
            items = content.items,
            horizontalPadding = 0.dp,
            itemWidth = SectionItemWidth.CalculatedByFullyVisibleColumns(
                when (currentWindowSizeClass.width) {
                    SizeClass.Compact -> 1
                    else -> 2
                },
            ),
            spaceBetweenColumns = 0.dp,
            modifier = Modifier.padding(bottom = 10.dp),
        ) {
            ContentOf(
                model = it,
                modifier = Modifier.onVisible(
                    remember(content, it) { { content.onItemViewed(it) } },
                ),
            )
        }

        // The button is drawn only when the state supplies a model; a null model leaves just the
        // section.
        content.bottomButtonModel?.let {
            Button(
                it,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 10.dp),
            )
        }
    }
}
