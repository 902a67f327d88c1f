/*
 * Turns a flow of nullable radio stations into a flow of their storyNick values. Each upstream
 * item is passed on to the downstream collector in the same order.
 */
package ru.valvario.articlelist.ui.radio.section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.radio.api.domain.model.RadioStation

class RadioAnnounceSectionViewModelOnStateInitInlinedMapClosure(
    private val thisUnsafeTransformInlined: Flow<RadioStation?>,
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>,
    ) {
        thisUnsafeTransformInlined
            .collect(
                collector = object : FlowCollector<RadioStation?> {

                    override suspend fun emit(
                        value: RadioStation?,
                    ) {
                        val station = value

                        // A null station becomes a null emission instead of being skipped, so
                        // downstream gets exactly one value for each upstream item.
                        collector.emit(
                            station?.storyNick,
                        )
                    }

                },
            )
    }

}
