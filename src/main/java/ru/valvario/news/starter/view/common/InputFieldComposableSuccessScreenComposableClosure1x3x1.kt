/*
 * Constraint block for a Compose ConstraintLayout child that stacks it directly below the titleRef
 * element, centered horizontally within the parent.
 */
package ru.valvario.news.starter.view.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InputFieldComposableSuccessScreenComposableClosure1x3x1 (private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainScope: ConstrainScope) {
        // Only the top edge is tied vertically, so the bottom edge is left unconstrained.
        constrainScope.top.linkTo(titleRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
