/*
 * Shows the reasons state of the feedback screen. A fixed navigation bar sits above a scrolling
 * column with an optional item title and item, a reasons heading and one entry per reason.
 */
package ru.valvario.feedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun FeedbackScreenContentReasons(
    content: FeedbackScreenState.Content.Reasons,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        NavigationBar(
            model = content.navigationBar,
        )
        // Only this inner column scrolls, so the navigation bar stays in place. The scroll
        // position is remembered across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // A null title or item is skipped, so the column may start directly with the reasons
            // heading.
            if (content.itemTitle != null) {
                ContentOf(
                    model = content.itemTitle,
                )
            }
            if (content.item != null) {
                ContentOf(
                    model = content.item,
                )
            }
            ContentOf(
                model = content.reasonsTitle,
            )
            // Reasons are drawn in list order. An empty list leaves only the heading.
            content.reasons.forEach {
                ContentOf(it)
            }
        }
    }
}
