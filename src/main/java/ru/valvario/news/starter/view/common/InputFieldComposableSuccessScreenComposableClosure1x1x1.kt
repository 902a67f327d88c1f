/*
 * Supplies a ConstraintLayout constrain block that links an element to all four parent edges with
 * the stored vertical bias, keeping the default horizontal centring.
 */
package ru.valvario.news.starter.view.common

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centres the image horizontally and places it at the given vertical bias of the parent (0.34
 * puts it about a third of the way down).
 */
internal class InputFieldComposableSuccessScreenComposableClosure1x1x1(private val verticalBias: Float) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Bias 0 pins the element to the top and 1 pins it to the bottom; values in between split
        // the free vertical space proportionally.
        constrainScope.linkTo(
            start = constrainScope.parent.start,
            top = constrainScope.parent.top,
            end = constrainScope.parent.end,
            bottom = constrainScope.parent.bottom,
            verticalBias = verticalBias,
        )
    }
}
