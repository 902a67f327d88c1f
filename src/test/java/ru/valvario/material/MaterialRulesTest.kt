/*
 * Renders InlineTableRows under Robolectric and checks how a sortable inline table lays out its
 * rows. Each test builds rows from the model, sets them as an activity's content and finds them by
 * their cell text through the compose rule.
 */
package ru.valvario.material

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.valvario.material.ui.blocks.inlinetable.InlineTableBlockModel
import ru.valvario.material.ui.blocks.inlinetable.InlineTableRows

/** Rules of an article's blocks that the reader's screen rests on. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MaterialRulesTest {

    /**
     * The empty rule launches no activity of its own; it finds the content the tests set on an
     * activity built by Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTableSortedByNumberOrdersItsRowsByValueNotByText() {
        // The ids are out of numeric order and also out of text order, since as text they sort 10,
        // 100, 9.
        val rows = listOf("10", "9", "100").map {
            InlineTableBlockModel.Row(it, listOf(InlineTableBlockModel.Cell(false, false, "Строка $it", 1f)), false, null)
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                InlineTableRows(300.dp, 150.dp, 0, true, InlineTableBlockModel.SortingType.Number, rows) {}
            }
        }

        // The tops are read in numeric order 9, 10, 100, so they are already sorted only if row 9
        // is laid out highest and row 100 lowest.
        val tops = listOf("9", "10", "100").map { compose.onNodeWithText("Строка $it").fetchSemanticsNode().positionInRoot.y }
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun anExpandedDescriptionStaysWithItsRowWhenTheSortTurns() {
        val rows = listOf("1", "2").map {
            InlineTableBlockModel.Row(it, listOf(InlineTableBlockModel.Cell(true, false, "Строка $it", 1f)), false, "Описание $it")
        }
        // Held in Compose state so that changing it recomposes the table with the reverse order.
        val isAscending = mutableStateOf(true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                InlineTableRows(300.dp, 150.dp, 0, isAscending.value, InlineTableBlockModel.SortingType.Number, rows) {}
            }
        }
        compose.onNodeWithText("Строка 1").performClick()
        compose.onNodeWithText("Описание 1").assertIsDisplayed()

        // After the turn, row 1 lies below row 2. Its description must still show and row 2's must
        // not, so the expansion follows the row and not its position.
        isAscending.value = false
        compose.onNodeWithText("Описание 1").assertIsDisplayed()
        compose.onNodeWithText("Описание 2").assertDoesNotExist()
    }
}
