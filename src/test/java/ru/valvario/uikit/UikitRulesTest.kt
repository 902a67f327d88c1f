/*
 * Renders a radio announce's metadata in a bare activity and checks that the radio label appears.
 * Robolectric builds and sets up a plain ComponentActivity, and the empty compose rule finds the
 * content that setContent puts into it, so no app screen or server takes part.
 */
package ru.valvario.uikit

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadata
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel

/** Rules of uikit's components that the feeds rest on. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UikitRulesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun radioAnnounceMetadataShowsTheRadioLabel() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AnnounceMetadata(AnnounceMetadataModel(topicText = "Экономика", dateText = "12:00", isRadio = true))
        }

        // The search runs over the unmerged tree, so the label's own node is matched even where
        // its semantics are merged into a parent.
        compose.onNodeWithText("РАДИО", useUnmergedTree = true).assertExists()
    }
}
