/*
 * Positions a ConstraintLayout child directly beneath the title reference, centered horizontally
 * within the parent.
 */
package ru.valvario.core.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InputFieldComposableSuccessScreenComposableClosure1x3x1(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // Only the top is constrained vertically, so the child's own height decides where its
            // bottom lands.
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
