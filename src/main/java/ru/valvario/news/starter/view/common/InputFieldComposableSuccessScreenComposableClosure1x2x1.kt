/*
 * Constraint block for a Compose ConstraintLayout child that places it directly under the element
 * referenced by imageRef.
 */
package ru.valvario.news.starter.view.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InputFieldComposableSuccessScreenComposableClosure1x2x1 (private val imageRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(imageRef.bottom)
        // Linking both start and end to the parent centers the child horizontally between them.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
