package ru.valvario.uikit.component.swipetoreveal

/** Перечисление для определения положения перетаскивания [SpringSwipeToDismiss] */
enum class SwipeToRevealValue {

    /** Исходное положение */
    Default,

    /** Конечное положение слева направо */
    FullyRevealedEnd,

    /** Конечное положение справа налево */
    FullyRevealedStart
}
