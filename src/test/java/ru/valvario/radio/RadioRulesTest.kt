/*
 * Checks a rule of the radio tab straight on its view model from Koin, with no screen. The read
 * mark goes in first, then the test waits for the model's showcase to hold the card. waitFor moves
 * Robolectric's main looper on, so the repository's and the model's work can finish.
 */
package ru.valvario.radio

import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import kotlin.time.Instant
import kotlinx.coroutines.cancel
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.news.starter.AppRule
import ru.valvario.radio.ui.media.RadioTabViewModel
import ru.valvario.radio.ui.section.collection.RadioCollectionSectionModel

/** Rules the radio tab rests on, read from its view model. */
@RunWith(AndroidJUnit4::class)
class RadioRulesTest {
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppRule()).around(RadioConfigRule()).around(StationsLoadRule())

    /**
     * Polls for up to 20 s of wall time. Each round lets 100 ms of looper time pass and sleeps 20
     * ms for other threads. On timeout it throws IllegalStateException "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aStoryModifiedSinceItWasReadShowsUnreadInTheShowcase() {
        // The card "Разговор о рынках" links story radio-102 (published 1765690000, modified
        // 1765697200); it was read at the version of 1765693600, before that change.
        val marks = GlobalContext.get().get<MaterialReadMarkRepository>()
        // 1765693600 is 3600 s after publication (1765690000) and 3600 s before the change
        // (1765697200).
        marks.markAsRead("radio-102", "rbcnews", Instant.fromEpochSeconds(1765693600))
        // Waits until the mark is stored before the model is read.
        waitFor { marks.isMaterialRead("radio-102", "rbcnews", null) }

        val model = GlobalContext.get().get<RadioTabViewModel>()
        // card() searches the items of every collection section for "pod-2", and gives null until
        // it is there.
        fun card() = model.state.value.content.sectionListState.items
            .filterIsInstance<RadioCollectionSectionModel>().flatMap { it.items }.firstOrNull { it.id == "pod-2" }
        waitFor { card() != null }
        // false means the title is not greyed out: the card shows as unread.
        assertFalse(card()!!.isTitleGrayout)
        // Stops the model's coroutines once the check is done.
        model.viewModelScope.cancel()
    }
}
