/*
 * Draws the feedback form: a navigation bar stays fixed at the top, and the title, email field,
 * message field and send button sit below it in a column that scrolls.
 */
package ru.valvario.feedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun FeedbackScreenContentForm(content: FeedbackScreenState.Content.Form, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        NavigationBar(content.navigationBar)

        // Only this inner column scrolls, so the navigation bar stays in place while the form
        // moves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            ContentOf(content.title)
            ContentOf(content.emailInputField)
            ContentOf(content.messageInputField)
            // The button spans the full width, less 20 dp on each side.
            Button(
                content.sendButton,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
        }
    }
}
